#!/usr/bin/env bash
# Android resource/AAR step for a Maven build without Gradle and without the Android SDK.
# Run by exec-maven-plugin in generate-sources (see pom.xml); needs Debian's aapt + android-framework-res, unzip, perl.
#
#   android-res.sh AAR_LIST TEST_AAR_LIST ANDROID_ALL_JAR BASEDIR APP_PACKAGE [EXTRA_R_PACKAGES]
#
# EXTRA_R_PACKAGES: comma-separated packages that are no AAR's but whose R the sources read (they get an R like the AARs').
#
# AAR_LIST: file written by dependency:build-classpath (includeTypes=aar), ':'-separated, in pom order.
#           Earlier AARs win resource conflicts (app res wins over all).
# TEST_AAR_LIST: same for test-scope AARs (e.g. androidx.test:monitor, pulled by Robolectric): classes only,
#           unzipped into target/test-classes.
# Does:
#  1. unzips every AAR into target/android/aars/<name>, and its classes.jar (+ libs/*.jar) into target/classes
#  2. copies each AAR's res/ to target/android/res/<name>, rewriting the few aapt2-only constructs aapt 1 rejects
#  3. builds target/android/ext/android-ext.apk: package 'android' (id 0x01) holding the framework attrs/colors/...
#     that exist in android-all (API 35) but not in Debian's framework-res.apk (API 29), with their real public IDs
#  4. aapt package: the app's R.java and the resource apk target/android/resources.ap_; then a tiny R.java per
#     AAR package whose nested classes extend the app's (so library code finds its R fields)
#  5. writes target/test-classes/com/android/tools/test_config.properties for Robolectric's binary resource mode
set -euo pipefail

AAR_LIST=$1
TEST_AAR_LIST=$2
ANDROID_ALL=$3
BASEDIR=$4
APP_PACKAGE=$5
EXTRA_R=${6:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
TOOLS=$(cd "$(dirname "$0")" && pwd)
TARGET=$(cd "$(dirname "$AAR_LIST")/.." && pwd)   # the build directory (target/ unless -Dbuild.dir says otherwise)
W=$TARGET/android
GEN=$TARGET/generated-sources/r
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets
CONFIG=$TARGET/test-classes/com/android/tools/test_config.properties

command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

IFS=: read -r -a AARS < <(tr -d '\n' < "$AAR_LIST"; echo)
IFS=: read -r -a TEST_AARS < <(tr -d '\n' < "$TEST_AAR_LIST"; echo)

# ---- up-to-date check: skip everything if no input changed since the last run
sig=$( { printf '%s\n' "$EXTRA_R" "${AARS[@]}" "${TEST_AARS[@]}" "$ANDROID_ALL" "$FRAMEWORK"; cat "$0" "$TOOLS/filter-aar-res.pl";
         find "$MANIFEST" "$APP_RES" "$APP_ASSETS" -type f -printf '%p %T@\n' 2>/dev/null | sort || true; } | md5sum | cut -c1-32)
if [ -f "$W/stamp" ] && [ "$(cat "$W/stamp")" = "$sig" ] && [ -f "$W/resources.ap_" ] && [ -f "$CONFIG" ] \
   && [ -d "$CLASSES/androidx" ] && [ -d "$TEST_CLASSES" ]; then
  echo "android-res: up to date"; exit 0
fi
rm -rf "$W/aars" "$W/test-aars" "$W/res" "$W/ext" "$GEN"; mkdir -p "$W/aars" "$W/res" "$GEN" "$CLASSES" "$(dirname "$CONFIG")"

# ---- 1. unzip AARs, their classes into target/classes
pkgs=(); libargs=()
for aar in "${AARS[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar); d=$W/aars/$name
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$CLASSES"; fi
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  pkgs+=("$pkg")
  libargs+=("$name=$d")
done

for aar in "${TEST_AARS[@]}"; do
  [ -n "$aar" ] || continue
  d=$W/test-aars/$(basename "$aar" .aar); mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  for jar in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$TEST_CLASSES"; fi
  done
done
rm -rf "$CLASSES/META-INF/MANIFEST.MF" "$CLASSES/META-INF/versions" "$CLASSES/module-info.class" \
       "$TEST_CLASSES/META-INF/MANIFEST.MF" "$TEST_CLASSES/META-INF/versions" "$TEST_CLASSES/module-info.class"

# ---- 2. copy + rewrite AAR res
perl "$TOOLS/filter-aar-res.pl" "$W/res" "${libargs[@]}" > "$W/filter-report.txt"

# ---- 3. extension framework package: API 30+ public framework symbols, real IDs from android-all
mkdir -p "$W/ext/res/values"
aapt dump resources "$FRAMEWORK" 2>/dev/null | sed -n 's/^ *spec resource 0x01\(..\)\(....\) android:\([a-z]*\)\/\([^:]*\):.*/\3 \4 \1/p' > "$W/ext/fw-names.txt"
types="attr color dimen string integer bool drawable"
javap -cp "$ANDROID_ALL" -constants $(for t in $types; do printf 'android.R$%s ' "$t"; done) \
  | awk '/^public final class android.R\$/ { t=$4; sub(/.*\$/,"",t); sub(/ .*/,"",t) }
         / public static final int [A-Za-z0-9_]+ = -?[0-9]+;/ { n=$5; v=$7; sub(/;/,"",v); print t, n, v }' > "$W/ext/r35.txt"
awk -v OUT="$W/ext/res/values" '
  FNR==NR { have[$1" "$2]=1; tid[$1]=$3; next }
  ($1" "$2) in have { next }
  { id=sprintf("%08x", $3); if (!($1 in tid) || substr(id,3,2)!=tid[$1]) next
    if ($1=="attr") v="<attr name=\"" $2 "\"/>"
    else if ($1=="color") v="<color name=\"" $2 "\">#ff000000</color>"
    else if ($1=="dimen") v="<dimen name=\"" $2 "\">0dp</dimen>"
    else if ($1=="string") v="<string name=\"" $2 "\">" $2 "</string>"
    else if ($1=="integer") v="<integer name=\"" $2 "\">0</integer>"
    else if ($1=="bool") v="<bool name=\"" $2 "\">false</bool>"
    else if ($1=="drawable") v="<drawable name=\"" $2 "\">#00000000</drawable>"
    vals=vals "  " v "\n"; pub=pub "  <public type=\"" $1 "\" name=\"" $2 "\" id=\"0x" id "\"/>\n"; n++ }
  END { printf "<resources>\n%s</resources>\n", vals > (OUT "/ext.xml")
        printf "<resources>\n%s</resources>\n", pub > (OUT "/public.xml")
        print "android-res: extension framework symbols: " n }' "$W/ext/fw-names.txt" "$W/ext/r35.txt"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$W/ext/AndroidManifest.xml"
aapt package -f -x -M "$W/ext/AndroidManifest.xml" -S "$W/ext/res" -F "$W/ext/android-ext.apk" > "$W/ext/aapt.log" 2>&1 \
  || { cat "$W/ext/aapt.log" >&2; exit 1; }

# ---- 4. aapt: R.java for app + libraries, resource apk
sargs=(-S "$APP_RES")
for l in "${libargs[@]}"; do name=${l%%=*}; [ -d "$W/res/$name/res" ] && sargs+=(-S "$W/res/$name/res"); done
aargs=(); [ -d "$APP_ASSETS" ] && aargs=(-A "$APP_ASSETS")
if ! aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${sargs[@]}" "${aargs[@]}" \
      -I "$FRAMEWORK" -I "$W/ext/android-ext.apk" -J "$GEN" \
      -F "$W/resources.ap_" > "$W/aapt.log" 2>&1; then
  grep -v -e '^ResourceType W' -e 'Package not found for resource' -e '^$' "$W/aapt.log" >&2; exit 1
fi
# Library R classes: instead of aapt --extra-packages (one full 45k-line copy of R per library, ~1.2M lines
# to compile), each library R.<type> extends the app's R.<type>; the JVM resolves a library's
# getstatic androidx/core/R$attr.x through the superclass. The app's R.<type> classes are made non-final for that.
app_r=$GEN/${APP_PACKAGE//.//}/R.java
sed -i 's/^    public static final class \([a-z_]*\) {/    public static class \1 {/' "$app_r"
rtypes=$(sed -n 's/^    public static class \([a-z_]*\) {/\1/p' "$app_r")
for pkg in $(printf '%s\n' "${pkgs[@]}" ${EXTRA_R//,/ } | sort -u); do
  [ "$pkg" = "$APP_PACKAGE" ] && continue
  f=$GEN/${pkg//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $pkg;"; echo "/** Generated by android-res.sh: inherits every field of $APP_PACKAGE.R */"
    echo "public final class R {"; echo "    private R() {}"
    for t in $rtypes; do echo "    public static final class $t extends $APP_PACKAGE.R.$t {}"; done
    echo "}"; } > "$f"
done

# ---- 5. Robolectric config (binary resources)
assets=$APP_ASSETS; [ -d "$assets" ] || { assets=$W/assets; mkdir -p "$assets"; }
cat > "$CONFIG" <<EOF
android_merged_manifest=$MANIFEST
android_merged_assets=$assets
android_resource_apk=$W/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
echo "$sig" > "$W/stamp"
echo "android-res: ${#AARS[@]}+${#TEST_AARS[@]} AARs, R for $APP_PACKAGE + ${#pkgs[@]} library packages, $(du -h "$W/resources.ap_" | cut -f1) resource apk"
