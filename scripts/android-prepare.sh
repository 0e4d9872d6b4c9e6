#!/bin/sh
# Android build steps that Maven has no plugin for (run by maven-antrun-plugin from pom.xml).
#   main: unpack the app's AARs onto target/classes and build R.java + target/resources.ap_ with aapt
#   test: unpack the test-only AARs onto target/test-classes and point Robolectric at the resources
set -e
cd "$(dirname "$0")/.."
base=$(pwd)
target="$base/target"

unpack() { # $1 = folder of .aar files, $2 = classes folder
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$target/unpacked/$(basename "$aar" .aar)"
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$j" ] && (cd "$2" && jar xf "$j")
    done
  done
  rm -rf "$2/META-INF"
}

if [ "$1" = main ]; then
  unpack "$target/aars" "$target/classes"
  res="-S src/main/res"
  packages=""
  for dir in "$target"/unpacked/*; do
    [ -f "$dir/AndroidManifest.xml" ] || continue
    [ -f "$target/aars/$(basename "$dir").aar" ] || continue
    [ -d "$dir/res" ] && [ -n "$(ls "$dir/res")" ] || continue
    res="$res -S $dir/res"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    packages="$packages${packages:+:}$pkg"
  done
  mkdir -p "$target/generated-sources/r"
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -J "$target/generated-sources/r" \
    -F "$target/resources.ap_" --extra-packages "$packages"
else
  unpack "$target/test-aars" "$target/test-classes"
  mkdir -p "$target/test-classes/com/android/tools"
  cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dalladex.smarty
EOF
fi
