#!/usr/bin/env bash
# Run by Maven in generate-sources: javac can't read aars, so their classes are unpacked into
# target/classes (test-only ones into target/test-classes), and their res/ go with src/main/res
# through one aapt call, which writes R and the resource package that Robolectric reads.
set -euo pipefail
t=$PWD/target
rm -rf "$t/aars" "$t/generated-sources/r"
mkdir -p "$t/aars" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=(-S src/main/res)
pkgs=""
unpack() {
    local aar d pkg
    for aar in $(tr ':' ' ' < "$1"); do
        d=$t/aars/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$d"
        if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d "$2" -x 'META-INF/*'; fi
        if [ "$2" = "$t/classes" ] && [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
            # aapt v1 reads neither <id name=".."/>, formats on android: attrs, nor forward @id/ references.
            find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' \
                -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
            find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
            res+=(-S "$d/res")
            pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
            pkgs="$pkgs:$pkg"
        fi
    done
}
unpack "$t/aars.txt" "$t/classes"
unpack "$t/test-aars.txt" "$t/test-classes"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    -J "$t/generated-sources/r" --extra-packages "${pkgs#:}" -F "$t/app.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/app.ap_
PROPS
