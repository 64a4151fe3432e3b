#!/bin/bash
# Unpacks the AARs that Maven copied into target/aars (and target/test-aars), puts their classes
# on the class path (target/classes, target/test-classes) and runs Debian's aapt once over the
# app's and the libraries' resources: R classes go to the generated sources, the resource apk
# (target/resources.ap_) is what Robolectric reads.
set -e
target="$1"
gen="$2"
root="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes" "$gen"
res_args=()
packages=()
unpack() {
    local aar="$1" classes="$2"
    local dir="$target/unpacked/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        [ -f "$jar" ] || continue
        # support-v4's classes.jar is empty: unzip exits 11 on it
        unzip -q -o "$jar" -d "$classes" || [ $? -eq 11 ]
    done
    if [ -z "$3" ] && [ -n "$(find "$dir/res" -type f 2>/dev/null | head -1)" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
}
for aar in "$target"/aars/*.aar; do unpack "$aar" "$target/classes"; done
# test-aars holds the compile ones too: only the test-only ones are added, with no resources
for aar in "$target"/test-aars/*.aar; do
    [ -f "$aar" ] && [ ! -f "$target/aars/$(basename "$aar")" ] && unpack "$aar" "$target/test-classes" test
done
extra=$(IFS=:; echo "${packages[*]}")
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
aapt package -f -m --auto-add-overlay \
    -M "$root/src/main/AndroidManifest.xml" \
    -S "$root/src/main/res" "${res_args[@]}" \
    -I "$framework" \
    -J "$gen" \
    -F "$target/resources.ap_" \
    "${assets[@]}" \
    ${extra:+--extra-packages "$extra"}
