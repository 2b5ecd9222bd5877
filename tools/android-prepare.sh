#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (exec-maven-plugin), after maven-dependency-plugin
# copied every AAR to target/aar-files/<groupId>.<artifactId>.aar .
#  0. unpacks each to target/aars/<groupId>.<artifactId>/;
#  1. puts each AAR's classes.jar (+ libs/*.jar) into target/classes, so javac, kotlinc and surefire see them;
#  2. runs Debian's aapt once over app res + all AAR res: R.java for the app package and every
#     library package (same merged ids), plus target/robolectric/resources.ap_ for Robolectric;
#  3. generates the kotlinx.android.synthetic stand-in (tools/gen-synthetic.pl);
#  4. mirrors src/main/java into target/build-src (symbolic links), less every path listed in
#     excluded-sources.txt, so that both compilers read the same set of files.
set -euo pipefail
BASEDIR=$1
TARGET=$2
AAPT=${3:-aapt}
FRAMEWORK=${4:-/usr/share/android-framework-res/framework-res.apk}

AARS=$TARGET/aars
CLASSES=$TARGET/classes
RGEN=$TARGET/generated-sources/r
OUT=$TARGET/robolectric
mkdir -p "$CLASSES" "$RGEN" "$OUT"

command -v "$AAPT" >/dev/null || { echo "android-prepare: '$AAPT' not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-prepare: $FRAMEWORK missing (apt-get install -y android-framework-res)" >&2; exit 1; }

# ---- 0. unpack each AAR (a zip) to target/aars/<groupId>.<artifactId>/ ----------------------
unz() { # unz ZIP DIR
  mkdir -p "$2"
  # unzip exits 1 on mere warnings (e.g. an empty classes.jar, as in Bugly's AAR)
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2" || [ $? -eq 1 ]
  else (cd "$2" && jar xf "$1"); fi
}
mkdir -p "$AARS"
for f in "$TARGET"/aar-files/*.aar; do
  [ -f "$f" ] || continue
  d=$AARS/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; unz "$f" "$d"
    # aapt 1 cannot read some AAPT2-era value syntax found in AAR res/values*/*.xml:
    #  - <id name="x"/>                        -> <item type="id" name="x"/>
    #  - <attr format="float" name="android:alpha"/> inside declare-styleable -> drop the format
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
        s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
        s{<attr\b([^>]*?)\s+format="[^"]*"([^>]*?\bname="android:[^"]*")}{<attr$1$2}g;
        s{<attr\b([^>]*?\bname="android:[^"]*"[^>]*?)\s+format="[^"]*"}{<attr$1}g;'
      #  - "@id/x" used before the "@+id/x" that defines it (forward reference) -> "@+id/x"
      find "$d/res" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
    fi
    touch "$d"
  fi
done

# ---- 1. classes ---------------------------------------------------------------------------
stamp=$OUT/classes.stamp
if [ ! -f "$stamp" ] || [ -n "$(find "$AARS" -name '*.jar' -newer "$stamp" 2>/dev/null | head -1)" ]; then
  for d in "$AARS"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      unz "$j" "$CLASSES"
    done
  done
  # keep META-INF/*.kotlin_module (kotlinc needs them), drop what would confuse javac
  rm -f "$CLASSES/module-info.class" "$CLASSES/META-INF/MANIFEST.MF"
  touch "$stamp"
fi

# ---- 2. resources -------------------------------------------------------------------------
# priority: app first, then libraries (aapt: first -S wins; later ones are overlays)
RES_ARGS=(-S "$BASEDIR/src/main/res")
PKGS=()
for d in "$AARS"/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" 2>/dev/null | head -1)
  hasres=no
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "${d%/}/res"); hasres=yes; fi
  # a library whose R.txt is non-empty reads its own R class at run time
  if [ -n "$pkg" ]; then
    if [ $hasres = yes ] || [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); fi
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
ASSETS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")

rm -rf "$RGEN" && mkdir -p "$RGEN"
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASEDIR/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${RES_ARGS[@]}" "${ASSETS[@]}" \
  --extra-packages "$EXTRA" \
  -J "$RGEN" \
  -F "$OUT/resources.ap_"
set +x

# ---- 3. kotlinx.android.synthetic stand-in (extension properties generated from app layouts) -----
rm -rf "$TARGET/generated-sources/synthetic"
perl "$BASEDIR/tools/gen-synthetic.pl" "$BASEDIR/src/main/res" "$TARGET/generated-sources/synthetic" \
  "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASEDIR/src/main/AndroidManifest.xml" | head -1)"

# ---- 4. the sources that come into the build: src/main/java less excluded-sources.txt ----------
SRC=$BASEDIR/src/main/java
BUILD_SRC=$TARGET/build-src
rm -rf "$BUILD_SRC" && mkdir -p "$BUILD_SRC"
EXCLUDED=${EXCLUDED_SOURCES:-$BASEDIR/excluded-sources.txt}  # another list may be given for a trial build
(cd "$BASEDIR" && find src/main/java -type f \( -name '*.java' -o -name '*.kt' \) | sort) |
  { if [ -f "$EXCLUDED" ]; then grep -vxF -f <(sed -e 's/[[:space:]]*$//' -e '/^#/d' -e '/^$/d' "$EXCLUDED") || true; else cat; fi; } |
  while IFS= read -r f; do
    f=${f#src/main/java/}
    mkdir -p "$BUILD_SRC/$(dirname "$f")"
    ln -s "$SRC/$f" "$BUILD_SRC/$f"
  done
echo "android-prepare: $(find "$BUILD_SRC" -type l | wc -l) source files in the build"
