#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that the dependency plugin copied to
# target/aar, puts their classes on the class paths and links the app's resources with theirs
# into target/resources.ap_ with Debian's aapt. The committed R.java stays the app's R; aapt's
# R classes of the libraries are compiled beside it.
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")/target"
rm -rf aar/x generated-sources/aapt
mkdir -p aar/x generated-sources/aapt classes test-classes tmp
res=() packages=()
for aar in aar/main/*.aar aar/test/*.aar; do
  dir=aar/x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  out=classes; [[ $aar == aar/test/* ]] && out=test-classes
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
  done
  [[ $aar == aar/test/* ]] && continue
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  [ -s "$dir/R.txt" ] && packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
# aapt v1 reads neither <id> tags nor a format on a framework attribute, wants "@+id/" for an id
# that a later file declares, and knows no API above 29.
find aar/x -path '*/res/values*' -name '*.xml' -exec sed -i -E -e 's/<id name=/<item type="id" name=/g' \
  -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
find aar/x -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
rm -rf aar/x/*/res/*-v{30..35}
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
  -J generated-sources/aapt --extra-packages "$(IFS=:; echo "${packages[*]}")" -F resources.ap_
rm generated-sources/aapt/com/example/zekattransit/R.java
