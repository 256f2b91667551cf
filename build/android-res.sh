#!/usr/bin/env bash
# Android resources + AAR classes for a Maven build, without Gradle or the Android SDK.
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied
# every AAR of the dependency tree to $BUILD/aar (copy-dependencies, includeTypes=aar).
#
#   android-res.sh BASEDIR BUILD_DIR APP_PACKAGE
#
# It
#  1. unzips each AAR into $BUILD/aars/<groupId.artifactId-version>/
#  2. extracts its classes.jar (+ libs/*.jar) into $BUILD/classes  -> on the compile and test class path
#  3. patches AAR resources that aapt v1 (API-29 era) rejects
#  4. runs aapt v1 once: app res first (wins), then every AAR's res as auto-added overlays;
#     the app res gets a public.xml (build/pin-ids.py) that pins the ids of the app's own R.java
#       -> $BUILD/app-resources.apk  (binary resources Robolectric loads)
#       -> $BUILD/R.txt  (aapt's R for the app package is not compiled: R.java in the sources is the app's R)
#  5. writes one small R.java per AAR package from that AAR's own R.txt, with the app's final ids
#     (what AGP does; aapt's --extra-packages would write the full 2.7 MB R into every package).
set -euo pipefail

BASEDIR=$1
BUILD=$2
PKG=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
AAR_DIR=$BUILD/aar
UNPACK=$BUILD/aars
GEN=$BUILD/generated-sources/aapt
CLASSES=$BUILD/classes
APK=$BUILD/app-resources.apk
STAMP=$BUILD/android-res.stamp
APP_R=$BASEDIR/src/main/java/${PKG//.//}/R.java
PINNED_RES=$BUILD/app-res

for tool in "$AAPT" unzip awk sed; do
  command -v "$tool" >/dev/null || { echo "android-res: '$tool' not found (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "android-res: $FRAMEWORK missing (apt-get install android-framework-res)" >&2; exit 1; }

# Up to date? (inputs: pom, manifest, app res, the copied AARs, this script)
if [ -f "$STAMP" ] && [ -f "$APK" ] && [ -d "$CLASSES" ] &&
   [ -z "$(find "$BASEDIR/pom.xml" "$MANIFEST" "$APP_RES" "$AAR_DIR" "$0" "$APP_R" "$BASEDIR/src/main/assets" -newer "$STAMP" -print -quit)" ]; then
  echo "android-res: up to date"
  exit 0
fi

rm -rf "$UNPACK" "$GEN" "$BUILD/R.txt" "$BUILD/aapt-r"
mkdir -p "$UNPACK" "$GEN" "$CLASSES" "$BUILD/aapt-r"

S_ARGS=()
LIBS=()
shopt -s nullglob
for aar in "$AAR_DIR"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$UNPACK/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"

  # 2. classes
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$CLASSES"; fi
  done

  # 3. sanitizer: make aapt2-era AAR resources acceptable to aapt v1 + API 29 framework-res
  if [ -d "$dir/res" ]; then
    # (a) drop resource dirs for API >= 30 (they use framework resources API 29 lacks)
    find "$dir/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended \
         -regex '.*-v(3[0-9]|[4-9][0-9])$' -exec rm -rf {} +
    # (b) <id name=""/>  (c) format= on android: attrs  (d) <dimen>NN%</dimen>
    values=("$dir"/res/values*/*.xml)
    if [ ${#values[@]} -gt 0 ]; then
      sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<dimen name="([^"]*)">[[:space:]]*(-?[0-9.]+%p?)[[:space:]]*</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
        "${values[@]}"
    fi
    # (e) aapt2 allows forward @id/ references; aapt v1 wants @+id/
    layouts=("$dir"/res/layout*/*.xml)
    if [ ${#layouts[@]} -gt 0 ]; then sed -i -e 's#"@id/#"@+id/#g' "${layouts[@]}"; fi
    S_ARGS+=(-S "$dir/res")
  fi

  # package of the AAR (its R class), from its manifest
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" 2>/dev/null | head -1)
  if [ -n "$pkg" ] && [ -s "$dir/R.txt" ]; then LIBS+=("$pkg=$dir/R.txt"); fi
done

# (f) aapt2 <macro> resources (material >= 1.9): inline every @macro/NAME reference, drop the definitions
MACROS=$BUILD/aapt-macros.sed
cat /dev/null "$UNPACK"/*/res/values*/*.xml 2>/dev/null \
  | sed -n -E 's#.*<macro name="([^"]*)">([^<]*)</macro>.*#s~@macro/\1([^A-Za-z0-9_.]|$)~\2\\1~g#p' > "$MACROS"
if [ -s "$MACROS" ]; then
  mapfile -t with_macros < <(grep -rl -e '@macro/' -e '<macro ' "$UNPACK"/*/res || true)
  if [ ${#with_macros[@]} -gt 0 ]; then
    for _ in 1 2 3; do sed -i -E -f "$MACROS" "${with_macros[@]}"; done   # macros may use macros
    sed -i -E '/<macro name="[^"]*">[^<]*<\/macro>/d' "${with_macros[@]}"
  fi
fi

# the app res, with R.java's ids pinned for what it defines
rm -rf "$PINNED_RES"
cp -r "$APP_RES" "$PINNED_RES"
python3 "$BASEDIR/build/pin-ids.py" "$APP_R" "$PINNED_RES"

# jar metadata that would only confuse javac/kotlinc when merged into one directory
rm -rf "$CLASSES/META-INF/MANIFEST.MF" "$CLASSES/module-info.class" "$CLASSES/META-INF/versions"

# 4. aapt v1: app res first (first -S wins), libraries as auto-added overlays
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK" \
  -S "$PINNED_RES" "${S_ARGS[@]}" \
  -A "$BASEDIR/src/main/assets" \
  --custom-package "$PKG" \
  -J "$BUILD/aapt-r" \
  --output-text-symbols "$BUILD" \
  -F "$APK"

python3 "$BASEDIR/build/swap-attr-type.py" "$APK" "$BUILD/R.txt"
python3 "$BASEDIR/build/pin-ids.py" "$APP_R" "$PINNED_RES" "$BUILD/R.txt"

# 5. one R class per library package, only with the symbols in that library's R.txt
declare -A DONE=()
for entry in "${LIBS[@]}"; do
  lpkg=${entry%%=*}; rtxt=${entry#*=}
  if [ "$lpkg" = "$PKG" ]; then continue; fi
  if [ -n "${DONE[$lpkg]:-}" ]; then rtxt="${DONE[$lpkg]} $rtxt"; fi   # several AARs may share a package
  DONE[$lpkg]=$rtxt
done
for lpkg in "${!DONE[@]}"; do
  out=$GEN/${lpkg//.//}/R.java
  mkdir -p "$(dirname "$out")"
  # shellcheck disable=SC2086
  cat ${DONE[$lpkg]} | sort -u | awk -v pkg="$lpkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[k] = v; arr[k] = ($1 == "int[]"); next }
    { k = $2 " " $3; if (!(k in val)) { missing++; next }
      t = $2; if (!(t in seen)) { seen[t] = 1; types[++nt] = t }
      if (arr[k]) body[t] = body[t] "    public static final int[] " $3 " = " val[k] ";\n"
      else        body[t] = body[t] "    public static final int " $3 " = " val[k] ";\n" }
    END {
      print "/* generated by build/android-res.sh from the AAR R.txt and the app R.txt */"
      print "package " pkg ";\n\npublic final class R {\n  private R() {}"
      for (i = 1; i <= nt; i++) { t = types[i]; print "  public static final class " t " {\n    private " t "() {}"; printf "%s", body[t]; print "  }" }
      print "}"
      if (missing) printf("android-res: %s: %d symbols of its R.txt are not in the app (other dependency versions, or dropped -v30+ resources)\n", pkg, missing) > "/dev/stderr"
    }' "$BUILD/R.txt" - > "$out"
done

touch "$STAMP"
echo "android-res: $(ls "$AAR_DIR"/*.aar | wc -l) AARs, $(( ${#S_ARGS[@]} / 2 )) with res, ${#DONE[@]} library R classes, $APK"
