#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes on the class paths (main AARs into target/classes, test-only ones into
# target/test-classes), then makes every R and the packaged resources (target/app.ap_) with aapt,
# and points Robolectric at them (target/test-classes/com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
base=$(pwd); t=$base/target
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar" "$t/generated-sources/r"
unpack() { # aar, classes dir
  local n d; n=$(basename "$1" .aar); d=$t/aar/$n
  if [ ! -d "$d" ]; then mkdir -p "$d"; (cd "$d" && jar xf "$1"); fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$2" && jar xf "$j"); done
  rm -rf "$2/META-INF"
  echo "$d"
}
res=(-S src/main/res); pkgs=()
for a in "$t"/aars/main/*.aar; do
  d=$(unpack "$a" "$t/classes")
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && pkgs+=("$p")
done
for a in "$t"/aars/test/*.aar; do
  [ -f "$t/aars/main/$(basename "$a")" ] || unpack "$a" "$t/test-classes" >/dev/null
done
# the project's packages whose code uses an R of its own
pkgs+=(com.lanvelio.android.base.framework com.garneren.business.company com.garneren.business.businessfingerprint
  com.garneren.business.service com.garneren.business.push com.garneren.business.login com.garneren.business.bike
  com.garneren.business.workspace com.garneren.businessoffline com.garneren.bussnesscommon com.pingan.smt.servicepool)
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  $( [ -d src/main/assets ] && echo -A src/main/assets) -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/app.ap_" \
  --extra-packages "$extra"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/app.ap_
android_custom_package=com.pingan.smt
PROPS
