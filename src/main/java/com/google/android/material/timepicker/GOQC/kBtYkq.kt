/*
 * Groups text values as mutable static fields on a single shared object. Nothing here computes or
 * checks anything. Several fields share the same text under different names, so a change to one is
 * not seen through the others.
 */
package com.google.android.material.timepicker.GOQC

object kBtYkq {
    @JvmField var BQah="   "
    @JvmField var jEeC="protocol == null"
    @JvmField var vmQFYTxftr="sslSocket"
    @JvmField var BridfLynd="null cannot be cast to non-null type java.lang.String"
    @JvmField var nQuLYiTtO="storageManager"
    /**
     * `eAeAVfbEA` holds the same text as this field, but the two are independent fields.
     */
    @JvmField var bWcn="context"
    @JvmField var ggDIcxiwU="throwable"
    @JvmField var MBAmgBPpaAHPHNF="type.desc"
    @JvmField var YaoCpMJKwRH="subscription"
    @JvmField var qaFwxyMuTitjxZZ=""
    @JvmField var tCidQtvns="\$this\$isClassType"
    @JvmField var eQQ="getCapability"
    @JvmField var lyodRwxVlNrDI="class"
    @JvmField var SYLQHPobNmwPAMr="input_merger_class_name"
    @JvmField var txMBXUUm="value"
    @JvmField var dbkTLeiJxDc="unit"
    @JvmField var shV="modelClass"
    @JvmField var lkaMtDDFvIvKRqj="typeArgument == null"
    @JvmField var JPHjg="getVariableNamesLazy()Ljava/util/Set;"
    @JvmField var DDHDGz="ConstraintSet"
    @JvmField var SwCbLX="classDescriptor"
    /**
     * `TMHFHVILEhrVE` holds the same text. Code that compares strings by content treats the two as
     * equal, while they remain separately assignable fields.
     */
    @JvmField var NzGOUuXFUuG="name"
    @JvmField var GJgyZSLTsBnYmT=", exceptions="
    @JvmField var cbGRlSh="setCopyOverrides"
    @JvmField var iGp="DefaultImpls"
    @JvmField var fjGmmkYa=", values="
    @JvmField var WhVmz="Content-Disposition"
    @JvmField var GNAUDmCK="//"
    /**
     * The text matches `sGDP` in the other constants object, but that is a separate field.
     */
    @JvmField var RQklkOHXyxivTu="ClassicTypeSystemContext couldn't handle: "
    /**
     * In date-pattern syntax the quoted `T` and `Z` are literal characters, so this pattern emits
     * a fixed `Z` rather than a computed zone offset.
     */
    @JvmField var Soogt="yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    @JvmField var JqRORIhoStuLmm=", Size:"
    @JvmField var FVyxQi="translationYCurveDownwards"
    @JvmField var TMHFHVILEhrVE="name"
    @JvmField var MzKPbMlQgRia="s"
    @JvmField var VuTmJEpvgIJO="entrySet"
    @JvmField var NZajewWO="android:changeBounds:clip"
    @JvmField var MdUOTqgDpg="adapter"
    @JvmField var HpAqpHospTmjEMb="ANNOTATION_CLASS"
    @JvmField var RRSZdWyWpq=" ("
    @JvmField var OUCPudNRfGwGAG="SeekBar view is null in onBindViewHolder."
    @JvmField var LFrVmnPEAVpxy="TaskStackBuilder"
    @JvmField var iISfaG="getPrimitiveArrayClassDescriptor"
    @JvmField var PyzgvyHz="IconCompat"
    @JvmField var Zqa="}, Worker States {CPU = "
    @JvmField var TsIn="Unexpected default trust managers: "
    @JvmField var aloIoenFkNZlT="All commands completed."
    @JvmField var MvsN="First pass"
    @JvmField var eAeAVfbEA="context"
    @JvmField var IYjP="Too many follow-up requests: "
    @JvmField var ZQflff="Thread "
    @JvmField var YPceZkiuUz=": "
}
