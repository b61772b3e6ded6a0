#!/usr/bin/env bash
# Unpacks the AAR dependencies (copied by maven-dependency-plugin into target/aars/{main,test}), puts their
# classes on the class path (target/classes, target/test-classes), rewrites the three res/ spellings that
# Debian's aapt v1 rejects, then runs aapt on the app's res/ and the libraries' res/ into R.java and the
# resource apk that Robolectric loads.
set -euo pipefail
target=$1
basedir=$2
fw=/usr/share/android-framework-res/framework-res.apk
stamp=$target/aars/.unpacked
if [ ! -f "$stamp" ]; then
    for scope in main test; do
        out=$target/classes
        [ "$scope" = test ] && out=$target/test-classes
        mkdir -p "$out"
        for aar in "$target"/aars/$scope/*.aar; do
            [ -e "$aar" ] || continue
            dir=$target/aars/x/$(basename "$aar" .aar)
            rm -rf "$dir" && mkdir -p "$dir"
            (cd "$dir" && jar xf "$aar")
            for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
                [ -f "$j" ] && (cd "$out" && jar xf "$j")
            done
            if [ -d "$dir/res" ]; then
                find "$dir/res" -name '*.xml' -path '*/values*' -exec sed -i -E \
                    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
                    -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' {} +
                find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
            fi
        done
    done
    touch "$stamp"
fi
# R.java and the resource apk
gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$target/aapt"
args=(-S "$basedir/src/main/res")
pkgs=()
for dir in "$target"/aars/x/*; do
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
assets=()
[ -d "$basedir/src/main/assets" ] && assets=(-A "$basedir/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$basedir/src/main/AndroidManifest.xml" -I "$fw" \
    "${args[@]}" "${assets[@]}" -J "$gen" --extra-packages "$extra" -F "$target/aapt/resources.ap_"
