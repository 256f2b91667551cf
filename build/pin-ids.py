#!/usr/bin/env python3
"""Pins the ids of src/main/java/com/solvino/flip/R.java for the resources that res/ defines.

    pin-ids.py R.java RES_DIR        writes RES_DIR/values/public.xml and RES_DIR/values/ids.xml
    pin-ids.py R.java RES_DIR R.txt  checks that aapt gave every pinned resource its R.java id

R.java stays the app's R (its values are compiled into the code); aapt's own R for the app package is
not compiled, so the resource APK has to agree with it.
"""
import os
import re
import sys


def read_r(path):
    ids, cur = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+)", line)
        if m:
            cur = m.group(1)
            continue
        m = re.match(r"\s*public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+)", line)
        if m and cur:
            ids[(cur, m.group(1))] = int(m.group(2), 16)
    return ids


def defined(res):
    found = set()
    for folder in os.listdir(res):
        kind = folder.split("-")[0]
        for name in os.listdir(os.path.join(res, folder)):
            if kind != "values":
                found.add((kind, name.split(".")[0]))
                continue
            text = open(os.path.join(res, folder, name), encoding="utf-8").read()
            for tag, rname in re.findall(r'<(string-array|integer-array|array|string|color|dimen|bool|attr|style|integer)\s[^>]*?name="([^"]+)"', text):
                rkind = "array" if tag.endswith("array") else tag
                found.add((rkind, rname.replace(".", "_")))
            for rkind, rname in re.findall(r'<item\s+type="(\w+)"\s+name="([^"]+)"', text):
                found.add((rkind, rname))
    return found


def main():
    ids = read_r(sys.argv[1])
    res = sys.argv[2]
    if len(sys.argv) > 3:
        bad = []
        for line in open(sys.argv[3], encoding="utf-8"):
            parts = line.split()
            if parts[0] == "int" and (parts[1], parts[2]) in ids and int(parts[3], 16) != ids[(parts[1], parts[2])]:
                bad.append(" ".join(parts[1:4]))
        if bad:
            sys.exit("pin-ids: aapt did not keep these R.java ids: " + ", ".join(bad))
        return
    values = os.path.join(res, "values")
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, "ids.xml"), "w", encoding="utf-8") as out:
        out.write("<resources>\n")
        for (kind, name) in sorted(ids):
            if kind == "id":
                out.write('  <item type="id" name="%s"/>\n' % name)
        out.write("</resources>\n")
    have = defined(res)
    with open(os.path.join(values, "public.xml"), "w", encoding="utf-8") as out:
        out.write("<resources>\n")
        for (kind, name), value in sorted(ids.items(), key=lambda e: e[1]):
            if (kind, name) in have:
                if kind == "attr":  # aapt v1 wants attr first; swap-attr-type.py moves it to 0x04
                    value = (value & 0xff00ffff) | 0x00010000
                out.write('  <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, value))
        out.write("</resources>\n")


main()
