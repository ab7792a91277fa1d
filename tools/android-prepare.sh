#!/usr/bin/env bash
# Called by the build (exec-maven-plugin, phase generate-sources).
#   android-prepare.sh BASEDIR TARGETDIR APP_PACKAGE [MODULE_PACKAGES]
#   (MODULE_PACKAGES: colon-separated packages of the app's own modules that get an R of their own)
# 1. makes sure Debian's aapt + android-framework-res (+ unzip) are installed
# 2. unpacks target/aar/*.aar (put there by maven-dependency-plugin:copy-dependencies)
# 3. copies every AAR's classes.jar + libs/*.jar contents into target/classes, so they are
#    on the Kotlin, javac and surefire class paths (Maven never puts an .aar there)
# 4. runs aapt over the app's res + every AAR's res: R.java for the app and for every
#    library package -> target/generated-sources/aapt, binary resources -> target/android/resources.ap_
# 5. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$1; TARGET=$2; PKG=$3; MODULES=${4:-}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Debian's framework-res.apk is Android 10 = API 29: aapt can't link attributes newer than that.
MAX_API=${ANDROID_AAPT_MAX_API:-29}

# --- 1. tools ---------------------------------------------------------------------------
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ] || ! command -v unzip >/dev/null; then
  echo "[android-prepare] installing aapt android-framework-res unzip with apt-get"
  SUDO=""; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get update -qq
  DEBIAN_FRONTEND=noninteractive $SUDO apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

# --- 2. unpack AARs ---------------------------------------------------------------------
AARS=$TARGET/aar-unpacked
mkdir -p "$AARS" "$TARGET/classes"
for aar in "$TARGET"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$AARS/$name
  if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # --- 3. classes into target/classes (MANIFEST.MF and module-info left out) ---
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] || continue
      unzip -q -o "$jar" -d "$TARGET/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>&1 | grep -v 'excluded filename not matched' || true
    done
    touch "$dir/.stamp"
  fi
done

# --- 4. resources -----------------------------------------------------------------------
GEN=$TARGET/generated-sources/aapt
OUT=$TARGET/android
STAMP=$OUT/.stamp
if [ -f "$STAMP" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$BASE/tools" "$TARGET/aar" -newer "$STAMP" -print -quit)" ] \
   && [ -f "$TARGET/classes/${PKG//.//}/R.class" ]; then
  echo "[android-prepare] resources up to date"
  SKIP_RES=1
fi
if [ -z "${SKIP_RES:-}" ]; then
RES=$TARGET/aar-res            # rewritten copies of the libraries' res/ (see tools/ResPrep.java)
rm -rf "$RES"; mkdir -p "$RES"
LIB_RES=(); LIB_PKGS=(); PREP_ARGS=()
# precedence for duplicate resources: first -S wins. App first, then material, appcompat, rest.
ORDERED=$(ls "$AARS" | awk '{p=3} /material\.material$/{p=1} /appcompat\.appcompat$/{p=2} {print p" "$0}' | sort | cut -d' ' -f2)
for name in $ORDERED; do
  dir=$AARS/$name
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  if [ -s "$dir/R.txt" ] && [ -n "$pkg" ]; then LIB_PKGS+=("$pkg"); fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  PREP_ARGS+=("$name=$dir/res")
  LIB_RES+=(-S "$RES/$name")
done
java "$BASE/tools/ResPrep.java" "$MAX_API" "$RES" "${PREP_ARGS[@]}"

# framework attributes newer than API 29 that libraries use (android:lStar), as a 2nd -I
FWX=$OUT/framework-extra.apk
mkdir -p "$OUT"
aapt package -f -x -M "$BASE/tools/framework-extra/AndroidManifest.xml" -S "$BASE/tools/framework-extra/res" -F "$FWX"
EXTRA=$( (printf '%s\n' "${LIB_PKGS[@]}"; tr : '\n' <<<"$MODULES") | grep -vx "$PKG" | grep . | sort -u | paste -sd: -)

rm -rf "$GEN"; mkdir -p "$GEN" "$OUT"
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" -I "$FWX" \
  -S "$BASE/src/main/res" "${LIB_RES[@]}" \
  "${ASSETS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$GEN" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_" > "$OUT/aapt.log" 2>&1 || { set +x; cat "$OUT/aapt.log"; exit 1; }
set +x
# (the 2nd -I makes aapt warn "entry index(1607) is beyond type entryCount(1543)" many times: harmless)
grep -v 'entry index(1607) is beyond type entryCount\|entry count inconsistent: given 1608' "$OUT/aapt.log" || true
# compile all R classes once, straight into target/classes (they are big: ~30 packages,
# every library R holds every symbol). Kotlin and javac then see them as classes, not sources.
find "$GEN" -name R.java > "$OUT/r-sources.txt"
javac -nowarn -encoding UTF-8 -source 8 -target 8 -d "$TARGET/classes" @"$OUT/r-sources.txt" 2>&1 | grep -v 'options\]' || true

touch "$STAMP"
fi

# --- 5. Robolectric's build-system API file ----------------------------------------------
mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$PKG
PROPS
echo "[android-prepare] done: $(ls "$AARS" | wc -l) AARs, $(find "$GEN" -name R.java | wc -l) R classes"
