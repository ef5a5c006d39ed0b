#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the classes and resources of the Android libraries (the
# AARs listed in $1), then has Debian's aapt write R.java for the app and each library, and the
# resource package that Robolectric reads.
# Usage: resources.sh <aar list> <unpack folder> <R.java folder> <resource package> <classes folder>
set -euo pipefail
cd "$(dirname "$0")"
aars=$1 unpacked=$2 rdir=$3 apk=$4 classes=$5
mkdir -p "$unpacked" "$rdir" "$classes"
res=() packages=()
for aar in $(tr ':' '\n' < "$aars"); do
    dir=$unpacked/$(basename "$aar" .aar)
    rm -rf "$dir"
    unzip -q "$aar" -d "$dir"
    unzip -q -o "$dir/classes.jar" -d "$classes"
    if [ -d "$dir/res" ]; then res+=(-S "$dir/res"); fi
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
done
aapt package -f -m --auto-add-overlay -J "$rdir" -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -0 mp3 -F "$apk"
