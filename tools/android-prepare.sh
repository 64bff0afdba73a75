#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) right after maven-dependency-plugin has
# copied every AAR of the dependency graph to target/aars/*.aar. It
#   1. unzips each AAR to target/aars/<name>/ (rewriting three resource forms aapt1 rejects) and its
#      classes.jar (+ libs/*.jar) into target/classes, where javac, kotlinc, surefire and the runner see them;
#   2. runs Debian's aapt (aapt1) on src/main/res + every AAR's res, linked against Debian's framework-res.apk:
#      R.java for the manifest package, every AAR package and the extra packages -> target/generated-sources/r,
#      compiled resources + binary manifest (+ src/main/assets) -> target/resources.ap_;
#   3. writes target/classes/com/android/tools/test_config.properties, which Robolectric reads
#      (binary resources mode, its default);
#   4. if tools/compile-list.txt exists, copies only the sources it lists to target/staged-src, which the
#      pom's profile "partial" then compiles instead of src/main/java.
# Usage: android-prepare.sh <basedir> <build dir> <extra R packages, colon separated>
# After changing AAR versions run "mvn clean": old AARs and their classes stay in target/ otherwise.
set -euo pipefail

BASE=$1
OUT=$2
EXTRA=${3:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
AARS=$OUT/aars
CLASSES=$OUT/classes
GEN=$OUT/generated-sources/r
APK=$OUT/resources.ap_

for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# 4. a listed subset of src/main/java -> target/staged-src
LIST=$BASE/tools/compile-list.txt
if [ -f "$LIST" ]; then
  STAGE=$OUT/staged-src
  rm -rf "$STAGE"; mkdir -p "$STAGE"
  shopt -s globstar nullglob
  while IFS= read -r line || [ -n "$line" ]; do
    line=${line%%#*}; line=$(echo "$line" | xargs)          # '#' comments, blanks
    [ -z "$line" ] && continue
    matched=0
    for m in "$BASE"/src/main/java/$line; do                # a file, a folder or a glob (** too)
      [ -e "$m" ] || continue
      matched=1
      while IFS= read -r f; do
        rel=${f#"$BASE"/src/main/java/}
        mkdir -p "$STAGE/$(dirname "$rel")"; cp "$f" "$STAGE/$rel"
      done < <(find "$m" -type f \( -name '*.java' -o -name '*.kt' \))
    done
    [ $matched = 1 ] || echo "compile-list: nothing matches '$line'" >&2
  done < "$LIST"
  shopt -u globstar nullglob
  echo "android-prepare: staged $(find "$STAGE" -type f | wc -l) source files listed in tools/compile-list.txt"
fi

# 1. AARs -> target/aars/<name>/ and their classes -> target/classes
mkdir -p "$CLASSES"
for aar in "$AARS"/*.aar; do
  d=${aar%.aar}
  [ -d "$d" ] && [ "$d" -nt "$aar" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$aar" -d "$d"
  if [ -d "$d/res" ]; then
    # aapt1 rejects three forms that AARs built by newer tools hold:
    #   values: <id name="x"/>                      -> <item type="id" name="x"/>
    #   values: <attr format="f" name="android:x"/> -> <attr name="android:x"/>  (format on a framework attr)
    #   other xml: "@id/x" before its "@+id/x"      -> "@+id/x"
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$CLASSES"
  done
  rm -f "$CLASSES/META-INF/MANIFEST.MF"
done

# 2. aapt -> R.java + resources.ap_ (skipped when manifest, res, assets, AARs and packages are unchanged)
SIG="$EXTRA $(cd "$AARS" && ls *.aar 2>/dev/null | tr '\n' ' ')"
if [ ! -f "$APK" ] || [ "$(cat "$OUT/aapt.sig" 2>/dev/null)" != "$SIG" ] \
   || [ -n "$(find "$MANIFEST" "$RES" $( [ -d "$ASSETS" ] && echo "$ASSETS" ) -newer "$APK" -print -quit)" ]; then
  args=(-S "$RES")                                    # leftmost -S wins: the app's res first
  pkgs=()
  for d in "$AARS"/*/; do
    [ -d "$d/res" ] || continue
    args+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  done
  [ -n "$EXTRA" ] && pkgs+=(${EXTRA//:/ })
  [ -d "$ASSETS" ] && args+=(-A "$ASSETS")
  rm -rf "$GEN"; mkdir -p "$GEN"
  aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" "${args[@]}" \
    -J "$GEN" --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)" -F "$APK"
  # drop aapt's javadoc, 5/6 of each R.java: javac and kotlinc read the R files much faster
  find "$GEN" -name R.java | while IFS= read -r f; do
    awk '/^[ \t]*\/\*/{c=1} !c{print} /\*\/[ \t]*$/{c=0}' "$f" > "$f.tmp" && mv "$f.tmp" "$f"
  done
  echo "$SIG" > "$OUT/aapt.sig"
  echo "android-prepare: aapt wrote $APK and R.java for $(find "$GEN" -name R.java | wc -l) packages"
fi

# 3. Robolectric's build-system properties (keys read by Robolectric 4.18.1's DefaultManifestFactory)
PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
mkdir -p "$CLASSES/com/android/tools"
cat > "$CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$PKG
EOF
