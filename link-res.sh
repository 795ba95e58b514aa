#!/usr/bin/env bash
# Unpacks the AARs that Maven listed in target/aars.txt onto the class paths, links the app's and
# their resources with aapt into R classes and a resource APK, and points Robolectric at them.
set -e
cd "$(dirname "$0")"
t=$PWD/target
res=(-S src/main/res)
pkgs=
while IFS=: read -r group artifact type version scope path; do
  d=$t/aar/$group.$artifact
  mkdir -p "$d"
  unzip -qo "$path" -d "$d"
  out=$t/classes
  [ "$scope" = test ] && out=$t/test-classes
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=:$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
done < <(grep -o '[^ ]*:aar:.*' "$t/aars.txt")
mkdir -p "$t/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" -J "$t/r" -F "$t/app.ap_"
javac --release 8 -nowarn -d "$t/classes" $(find "$t/r" -name '*.java')
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$t/app.ap_" \
  > "$t/test-classes/com/android/tools/test_config.properties"
