#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar, puts their classes where javac and the
# tests find them, and links the app's resources with theirs through aapt: R.java for the app and
# each library, and target/resources.ap_ with the Robolectric config that points at it.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar/unpacked"

unpack() { # aar, classes dir
  local dir="$T/aar/unpacked/$(basename "$1" .aar)"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && unzip -q -o "$1" -d "$dir"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
  done
  echo "$dir"
}

res_args=() packages=()
for aar in "$T"/aar/main/*.aar; do
  dir=$(unpack "$aar" "$T/classes")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
for aar in "$T"/aar/test/*.aar; do
  unpack "$aar" "$T/test-classes" > /dev/null
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.lanrorio.manish.devutils
PROPS
