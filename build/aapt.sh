#!/usr/bin/env bash
# Compiles the app's res/ together with the res/ of every AAR (listed by build/aar.groovy in
# target/aars/aars.txt) with Debian's aapt (apt-get install aapt android-framework-res).
# Outputs:
#   target/generated-sources/aapt/<app pkg>/R.java   the app's R (all resources, final ids)
#   target/aapt/R.txt                                symbol table (build/rclasses.groovy makes the
#                                                    AARs' R classes from it)
#   target/aapt/resources.ap_                        compiled resources + binary manifest (Robolectric)
#   target/generated-test-resources/aapt/com/android/tools/test_config.properties
# Usage: aapt.sh <basedir> <target dir> <app package> [extra packages, colon-separated]
#   extra packages: packages of the app's own source modules that also need a full R class
#   (aapt --extra-packages: same ids as the app's R)
set -euo pipefail
BASE=$1; TARGET=$2; PKG=$3; EXTRA=${4:-}
HERE=$(cd "$(dirname "$0")" && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt.sh: '$AAPT' not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "aapt.sh: $FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
OUT=$TARGET/aapt
GEN=$TARGET/generated-sources/aapt
CFG=$TARGET/generated-test-resources/aapt/com/android/tools
LIST=$TARGET/aars/aars.txt
APK=$OUT/resources.ap_
mkdir -p "$OUT" "$GEN" "$CFG"

# Up to date? (apk newer than the manifest, the AAR list, the app's res and assets, these scripts)
inputs=("$MANIFEST" "$LIST" "$0" "$HERE/fixres.pl" "$RES")
[ -d "$ASSETS" ] && inputs+=("$ASSETS")
if [ -f "$APK" ] && [ -f "$CFG/test_config.properties" ] && [ -z "$(find "${inputs[@]}" -newer "$APK" -print -quit)" ]; then
  echo "aapt.sh: resources up to date"
  exit 0
fi

# android: attributes this framework-res.apk (Android 10, API 29) knows
KNOWN=$OUT/framework-attrs.txt
if [ ! -s "$KNOWN" ]; then
  "$AAPT" dump resources "$FRAMEWORK" \
    | sed -nE 's/.*spec resource 0x0101[0-9a-f]{4} android:attr\/([A-Za-z0-9_]+).*/\1/p' | sort -u > "$KNOWN"
fi

# Copy each AAR's res/ and rewrite what Debian's aapt (v1) rejects (see fixres.pl).
# -S order = precedence: the app first, then the AARs in Maven's dependency order.
LIBRES=$OUT/lib-res
rm -rf "$LIBRES"; mkdir -p "$LIBRES"
args=(-S "$RES")
n=0
while read -r pkg dir; do
  [ -n "$pkg" ] && [ -d "$dir/res" ] || continue
  n=$((n+1)); d=$LIBRES/$(printf '%03d' $n)-$(basename "$dir")
  cp -r "$dir/res" "$d"
  args+=(-S "$d")
done < "$LIST"
[ $n -gt 0 ] && perl "$HERE/fixres.pl" "$KNOWN" "$LIBRES"/*

asset_args=()
[ -d "$ASSETS" ] && asset_args=(-A "$ASSETS")
rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" -I "$FRAMEWORK" "${args[@]}" "${asset_args[@]}" \
  ${EXTRA:+--extra-packages "$EXTRA"} -J "$GEN" --output-text-symbols "$OUT" -F "$APK.tmp"
mv -f "$APK.tmp" "$APK"
cp -f "$MANIFEST" "$OUT/AndroidManifest.xml"

cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$OUT/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$PKG
PROPS
echo "aapt.sh: compiled $n AAR res folders + app res -> $APK"
