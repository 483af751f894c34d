#!/usr/bin/env bash
# Android build step (run by Maven in generate-sources): puts the unpacked AARs' classes on the
# class paths and runs Debian's aapt over the app's and the libraries' resources, giving R for the
# app and each library package, and the resource apk that Robolectric reads.
# Usage: android.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$target/classes" "$target/test-aar-classes/com/android/tools" "$target/generated-sources/r"

# Each AAR copied by Maven (repository layout, so that equal file names stay apart) is unpacked
# beside itself.
for aar in $(find "$target/aars" -name '*.aar'); do
  [ -d "${aar%.aar}" ] || unzip -qo "$aar" -d "${aar%.aar}"
done

res_args=()
packages=()
for manifest in $(find "$target/aars/main" -name AndroidManifest.xml | sort); do
  dir=$(dirname "$manifest")
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qqo "$jar" -d "$target/classes"
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)")
  fi
done
for jar in $(find "$target/aars/test" -name classes.jar); do
  unzip -qqo "$jar" -d "$target/test-aar-classes"
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -J "$target/generated-sources/r" \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" \
  -I "$framework" \
  --extra-packages "$extra" \
  -F "$target/resources.ap_"
# aapt writes a Manifest.java for the declared permissions; the project holds its own.
rm -f "$target/generated-sources/r/com/dalvivia/tiantianling/Manifest.java"

cat > "$target/test-aar-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dalvivia.tiantianling
PROPS
