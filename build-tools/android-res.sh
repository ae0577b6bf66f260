#!/usr/bin/env bash
# Android resource + AAR step for the Maven build (run by exec-maven-plugin in generate-sources).
#   1. explodes every AAR that maven-dependency-plugin copied to target/aars
#   2. unzips each AAR's classes.jar (and libs/*.jar) into target/classes, so the
#      Kotlin/Java compilers, kapt and surefire see them (Maven itself never puts .aar on a classpath)
#   3. runs aapt (v1, Debian package "aapt") over the app res + every AAR's res:
#      -> target/generated-sources/r  : R.java for the app package AND every library package
#      -> target/app.ap_              : compiled resource apk that Robolectric loads (binary resources)
#   4. puts the Intercom class (compile only) into target/classes
# Usage: android-res.sh <basedir> <build-directory> [<local repository> <group:artifact:version>]
set -euo pipefail
base=$1
out=$2
aars=$out/aars
ex=$out/aar-exploded
classes=$out/classes
gen=$out/generated-sources/r
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

rm -rf "$ex" "$gen"
mkdir -p "$ex" "$classes" "$gen"

# forget the AAR classes extracted by the previous run (a changed AAR version must not leave stale classes)
list=$out/aar-classes.list
if [ -f "$list" ]; then
  (cd "$classes" && xargs -d '\n' rm -f < "$list")
  rm -f "$list"
fi

res_args=()
pkgs=()
shopt -s nullglob
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  d=$ex/$name
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -q -o "$j" -d "$classes"
    unzip -Z1 "$j" | { grep -v "/$" || true; } >> "$list"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$pkg" ] && pkgs+=("$pkg")
done

# compile-only: the Intercom class, from an AAR whose POM imports a BOM that Central lacks, so
# it is fetched alone (dependency:get 2.8, not transitive) rather than as a dependency
if [ $# -ge 4 ]; then
  IFS=: read -r g a v <<< "$4"
  aar=$3/${g//.//}/$a/$v/$a-$v.aar
  [ -f "$aar" ] || mvn -q -B org.apache.maven.plugins:maven-dependency-plugin:2.8:get -Dartifact="$g:$a:$v:aar" -Dtransitive=false >&2
  d=$ex/provided-$a
  mkdir -p "$d"
  unzip -q -o "$aar" classes.jar -d "$d"
  unzip -q -o "$d/classes.jar" 'io/intercom/android/sdk/Intercom*.class' -d "$classes"
  unzip -Z1 "$d/classes.jar" 'io/intercom/android/sdk/Intercom*.class' >> "$list"
fi

rm -f "$classes"/META-INF/MANIFEST.MF "$classes"/META-INF/*.SF "$classes"/META-INF/*.RSA "$classes"/META-INF/*.DSA

# the app's own res is normalised too, on a copy
app_res_copy=$out/aapt-app-res
rm -rf "$app_res_copy"
mkdir -p "$app_res_copy"
[ -d "$base/src/main/res" ] && cp -r "$base/src/main/res/." "$app_res_copy/"

# aapt v1 (Android 10) cannot read some things AAPT2-era AARs contain; normalise the exploded copies:
#  - <id name="x"/>                      -> <item type="id" name="x"/>   (lifecycle 2.4, savedstate 1.1)
#  - <attr format=".." name="android:x"/> in a declare-styleable re-declares a framework attr
#    ("Attribute android:alpha has already been defined", constraintlayout 2.0.x) -> drop the format
for f in "$app_res_copy"/values*/*.xml "$ex"/*/res/values*/*.xml; do
  sed -i -e 's/<id name="\([^"]*\)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
         -e 's/<attr format="[^"]*" name="android:\([^"]*\)"/<attr name="android:\1"/g' \
         -e 's/<attr name="android:\([^"]*\)" format="[^"]*"/<attr name="android:\1"/g' "$f"
done
#  - aapt v1 rejects forward references "@id/x" to ids declared later with "@+id/x" (AAPT2 accepts them)
#    -> use "@+id/" everywhere outside values/ (harmless: it only declares the id if missing)
for f in "$app_res_copy"/*/*.xml "$ex"/*/res/*/*.xml; do
  case "$f" in */values*/*) continue ;; esac
  sed -i -e 's/"@id\//"@+id\//g' "$f"
done

# test-scope AARs (e.g. androidx.test:monitor pulled in by Robolectric): classes only, onto the test classpath
test_classes=$out/test-classes
mkdir -p "$test_classes"
for aar in "$out"/test-aars/*.aar; do
  [ -f "$aars/$(basename "$aar")" ] && continue
  unzip -q -o -d "$test_classes" "$aar" classes.jar
  unzip -q -o "$test_classes/classes.jar" -d "$test_classes"
  rm -f "$test_classes/classes.jar" "$test_classes"/META-INF/MANIFEST.MF
done

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
app_res=(-S "$app_res_copy")

aapt_cmd=("$AAPT" package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  "${app_res[@]}" "${res_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$gen" \
  --extra-packages "$extra" \
  -F "$out/app.ap_")
if ! "${aapt_cmd[@]}"; then
  echo "aapt failed: ${aapt_cmd[*]}" >&2
  exit 1
fi
