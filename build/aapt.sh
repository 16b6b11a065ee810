#!/usr/bin/env bash
# Writes, with Debian's aapt, the R classes of the app, of the project's other packages and of each AAR,
# all with the same ids, and the resources apk that Robolectric reads.
# Usage: aapt.sh <project root> <unpacked AAR resources> <build directory>
set -euo pipefail
root=$1 aarres=$2 out=$3
packages=com.syrira.realgreen.core:com.syrira.realgreen.tracker:com.syrira.realgreen.origami
packages+=:com.syrira.realgreen.finddoctor:com.syrira.realgreen.realage:com.syrira.realgreen.benefits
packages+=:com.syrira.realgreen.messaging:com.syrira.realgreen.feature_medication:com.syrira.realgreen.topics
packages+=:com.syrira.realgreen.notificationcenter:com.syrira.realgreen.feature_user_wallet
packages+=:com.syrira.realgreen.feature_shp:com.brisavio.realgreen.askmd:com.brisavio.api.sdk
args=(-S "$root/src/main/res")
for dir in "$aarres"/*/; do
  args+=(-S "$dir/res")
  packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
done
[ -d "$root/src/main/assets" ] && args+=(-A "$root/src/main/assets")
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk "${args[@]}" \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$packages"
