#!/usr/bin/env python3
"""Moves the app's attrs to the type id that R.java gives them (0x04) in the resource APK and R.txt.

    swap-attr-type.py APK R.txt

aapt v1 must give "attr" the first type id (0x7f01), while R.java, made by a newer build, has its
attrs at 0x7f04. pin-ids.py pins them at 0x7f01 with R.java's entry ids; this swaps type ids 0x01 and
0x04 of the app package everywhere they stand: the type chunks and type names of resources.arsc, the
resource references and style keys in it, and the attribute ids and values of every binary XML.
"""
import struct
import sys
import zipfile

A, B = 0x01, 0x04
REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in (A, B):
        return (v & 0xff00ffff) | ((B if (v >> 16) & 0xff == A else A) << 16)
    return v


def fix_u32(buf, off):
    struct.pack_into("<I", buf, off, swap_id(struct.unpack_from("<I", buf, off)[0]))


def fix_value(buf, off):  # Res_value: size u16, res0 u8, dataType u8, data u32
    if buf[off + 3] in REF_TYPES:
        fix_u32(buf, off + 4)


def chunks(buf, start, end):
    while start < end:
        ctype, hsize, size = struct.unpack_from("<HHI", buf, start)
        yield start, ctype, hsize, size
        start += size


def fix_type(buf, pos, hsize):
    count, entries_start = struct.unpack_from("<II", buf, pos + 12)
    for i in range(count):
        (offset,) = struct.unpack_from("<I", buf, pos + hsize + 4 * i)
        if offset == 0xFFFFFFFF:
            continue
        entry = pos + entries_start + offset
        esize, flags = struct.unpack_from("<HH", buf, entry)
        if flags & 0x0001:  # complex: parent, count, then (name, Res_value) pairs
            fix_u32(buf, entry + 8)
            (n,) = struct.unpack_from("<I", buf, entry + 12)
            for k in range(n):
                fix_u32(buf, entry + esize + 12 * k)
                fix_value(buf, entry + esize + 12 * k + 4)
        else:
            fix_value(buf, entry + esize)


def fix_arsc(buf):
    _, hsize, size = struct.unpack_from("<HHI", buf, 0)
    for pos, ctype, phsize, psize in chunks(buf, hsize, size):
        if ctype != 0x0200 or struct.unpack_from("<I", buf, pos + 8)[0] != 0x7f:
            continue
        (type_strings,) = struct.unpack_from("<I", buf, pos + 268)
        offsets = pos + type_strings + struct.unpack_from("<H", buf, pos + type_strings + 2)[0]
        first, fourth = struct.unpack_from("<I", buf, offsets)[0], struct.unpack_from("<I", buf, offsets + 12)[0]
        struct.pack_into("<I", buf, offsets, fourth)
        struct.pack_into("<I", buf, offsets + 12, first)
        for cpos, ctype2, chsize, _ in chunks(buf, pos + phsize, pos + psize):
            if ctype2 in (0x0201, 0x0202) and buf[cpos + 8] in (A, B):
                buf[cpos + 8] = B if buf[cpos + 8] == A else A
            if ctype2 == 0x0201:
                fix_type(buf, cpos, chsize)


def fix_xml(buf):
    _, hsize, size = struct.unpack_from("<HHI", buf, 0)
    for pos, ctype, chsize, csize in chunks(buf, hsize, size):
        if ctype == 0x0180:  # resource map
            for off in range(pos + chsize, pos + csize, 4):
                fix_u32(buf, off)
        elif ctype == 0x0102:  # start element
            astart, asize, acount = struct.unpack_from("<HHH", buf, pos + chsize + 8)
            for k in range(acount):
                fix_value(buf, pos + chsize + astart + asize * k + 12)
        elif ctype == 0x0104:  # cdata
            fix_value(buf, pos + chsize + 4)


def main():
    apk, rtxt = sys.argv[1], sys.argv[2]
    with zipfile.ZipFile(apk) as zin:
        items = [(info, bytearray(zin.read(info))) for info in zin.infolist()]
    for info, data in items:
        if info.filename == "resources.arsc":
            fix_arsc(data)
        elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
            fix_xml(data)
    with zipfile.ZipFile(apk, "w") as zout:
        for info, data in items:
            zout.writestr(info, bytes(data))
    lines = []
    for line in open(rtxt, encoding="utf-8"):
        parts = line.split()
        if parts[0] == "int" and parts[1] != "styleable":  # a styleable index is decimal, not an id
            parts[3] = "0x%08x" % swap_id(int(parts[3], 16))
            line = " ".join(parts) + "\n"
        elif parts[0] == "int[]":
            body = line[line.index("{") + 1:line.rindex("}")]
            ids = [s.strip() for s in body.split(",") if s.strip()]
            line = " ".join(parts[:3]) + " { " + ", ".join("0x%08x" % swap_id(int(s, 16)) for s in ids) + " }\n"
        lines.append(line)
    open(rtxt, "w", encoding="utf-8").writelines(lines)


main()
