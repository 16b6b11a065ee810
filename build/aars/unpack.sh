#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aars: its classes.jar and libs/*.jar into target/classes
# (so that this module's jar carries them), its res/ and manifest into target/aar-res/<name>/ for aapt.
set -euo pipefail
t=$1
rm -rf "$t/aar-res" "$t/aar-tmp"; mkdir -p "$t/classes" "$t/aar-res" "$t/aar-tmp"
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  tmp="$t/aar-tmp/$name"
  unzip -q -o "$aar" -d "$tmp"
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$t/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF'
  done
  # support-compat (hellocharts' ScrollerCompat and ViewCompat) repeats androidx.core's resources: classes only.
  if [[ $name != support-compat-* ]] && [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
    mkdir -p "$t/aar-res/$name"
    cp -r "$tmp/res" "$tmp/AndroidManifest.xml" "$t/aar-res/$name/"
    # Debian's aapt (API 29) knows ids only as <item type="id">.
    find "$t/aar-res/$name/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name=#<item type="id" name=#g' {} +
  fi
done
rm -rf "$t/aar-tmp"
