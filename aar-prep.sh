#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources:   aar-prep.sh <project.basedir> <project.build.directory>
# Needs: apt-get install aapt android-framework-res unzip   (aapt2 ships in Debian's "aapt" package)
#  1. explodes the .aar files that maven-dependency-plugin copied to target/aar-main and target/aar-test and
#     unzips their classes.jar into target/classes (main) or target/test-classes (test-only aars)
#  2. aapt2: app + library resources -> R.java for the app, the app's other R packages and every library
#     package (real ids; the ids of the first commit's R$*.java files are pinned with --stable-ids) and a
#     resource apk (target/aapt/resources.ap_)
#  3. compiles those R classes into target/classes, then the first commit's com/renrilin/stepaward/R$anim.java
#     over the generated R.anim (same binary name; javac can't compile the two in one run)
#  4. writes com/android/tools/test_config.properties, which makes Robolectric use that apk
set -euo pipefail
base=$1 out=$2
AAPT2=${AAPT2:-aapt2}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v "$AAPT2" >/dev/null && [ -f "$FRAMEWORK" ] || { echo "aar-prep: apt-get install aapt android-framework-res" >&2; exit 1; }
JAVAC=${JAVA_HOME:+$JAVA_HOME/bin/}javac

unz() { # unz <zip> <dir>: unzip when installed, else the JDK's jar tool
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && "${JAVA_HOME:+$JAVA_HOME/bin/}jar" xf "$(realpath "$1")"); fi
}
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

work=$out/aapt gen=$out/generated-sources/r cfg=$out/generated-test-resources/robolectric
rm -rf "$work" "$gen" && mkdir -p "$work/flat" "$gen" "$cfg/com/android/tools" "$out/classes" "$out/test-classes"

overlays=() pkgs=()
for kind in main test; do
  for aar in "$out/aar-$kind"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar) dir=$out/aar/$(basename "$aar" .aar)
    [ -d "$dir" ] && [ "$dir" -nt "$aar" ] || { rm -rf "$dir"; unz "$aar" "$dir"; }
    classes=$out/classes; [ $kind = test ] && classes=$out/test-classes
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do [ -f "$jar" ] && unz "$jar" "$classes"; done
    [ $kind = main ] || continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      "$AAPT2" compile --dir "$dir/res" -o "$work/flat/$name.zip"
      overlays+=(-R "$work/flat/$name.zip")
    fi
    [ -s "$dir/R.txt" ] && pkgs+=("$(pkg_of "$dir/AndroidManifest.xml")")
  done
done

# androidx.core >= 1.7 uses android:attr/lStar (API 31), missing from Debian's API-29 framework-res.apk
mkdir -p "$work/shim/res/values"
echo '<manifest package="android"/>' > "$work/shim/AndroidManifest.xml"
cat > "$work/shim/res/values/values.xml" <<'EOF'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x0101063b"/>
</resources>
EOF
"$AAPT2" compile --dir "$work/shim/res" -o "$work/shim.zip"
"$AAPT2" link -x --manifest "$work/shim/AndroidManifest.xml" "$work/shim.zip" -o "$work/android-api31-attrs.apk"

app_pkg=$(pkg_of "$base/src/main/AndroidManifest.xml")
# the ids of the first commit's R$<type>.java files, kept for the resources of those names that the app ships
for f in $(find "$base/src/main/java" -name 'R$*.java'); do
  type=${f##*/R\$}; type=${type%.java}
  grep -oE '\b[a-zA-Z0-9_]+ *= *(0x[0-9a-fA-F]+|[0-9]+) *;' "$f" | tr -d ' ;' |
    while IFS== read -r name id; do printf '%s:%s/%s = 0x%08x\n' "$app_pkg" "$type" "$name" "$((id))"; done
done | sort -u > "$work/stable-ids.txt"

app=(); if [ -d "$base/src/main/res" ]; then
  "$AAPT2" compile --dir "$base/src/main/res" -o "$work/flat/app.zip"
  app=(-R "$work/flat/app.zip")            # last -R wins: the app overrides library resources
fi
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
# the code's other R packages (one module each in the original build) share the app's resources
pkgs+=(com.renrilin.stepaward.business com.renrilin.stepaward.bridge_wallpaper com.midaza.shortvideo.greathit
       com.tool.aliasicon com.telravik.tool.statistics)

"$AAPT2" link --auto-add-overlay --warn-manifest-validation \
  -I "$FRAMEWORK" -I "$work/android-api31-attrs.apk" \
  --manifest "$base/src/main/AndroidManifest.xml" --stable-ids "$work/stable-ids.txt" \
  "${overlays[@]}" "${app[@]}" "${assets[@]}" \
  --java "$gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -o "$work/resources.ap_"

find "$gen" -name R.java > "$work/r-sources.txt"
"$JAVAC" -nowarn -d "$out/classes" @"$work/r-sources.txt"
"$JAVAC" -nowarn -cp "$out/classes" -d "$out/classes" "$base/src/main/java/${app_pkg//.//}/R\$anim.java"

cat > "$cfg/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$work/resources.ap_
android_custom_package=$app_pkg
EOF
echo "aar-prep: $((${#overlays[@]} / 2)) library res dirs, R classes for $app_pkg + ${#pkgs[@]} packages"
