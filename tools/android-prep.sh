#!/usr/bin/env bash
# Android build step for a plain Maven project (no Gradle, no Android SDK).
# maven-dependency-plugin has already copied the AARs to target/aar/main (compile scope)
# and target/aar/test (test scope, e.g. androidx.test:monitor). This script:
#   1. unzips each AAR to target/aars/<groupId.artifactId-version>/
#   2. unzips its classes.jar and libs/*.jar into target/classes (main AARs) or
#      target/test-classes (test AARs), so javac and surefire see them
#   3. runs Debian's aapt: R.java for the app package and for every library R package
#      (same ids) into target/generated-sources/r, and the compiled resource APK
#      target/resources.ap_ for Robolectric's default (binary) resource mode
#   4. writes com/android/tools/test_config.properties into target/test-classes
# Usage: android-prep.sh <project.basedir> <project.build.directory>
set -euo pipefail
BASE=$(cd "$1" && pwd); mkdir -p "$2"; T=$(cd "$2" && pwd)
MANIFEST=$BASE/src/main/AndroidManifest.xml
RES=$BASE/src/main/res
ASSETS=$BASE/src/main/assets
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK_RES" ]; then
  echo "android-prep: needs Debian's aapt and framework-res.apk:" \
       "apt-get update && apt-get install -y aapt android-framework-res unzip" >&2
  exit 1
fi

unz() { # unz ZIP DEST: unzip if installed (fast), else the JDK's jar (about 10x slower)
  mkdir -p "$2"
  if command -v unzip >/dev/null; then unzip -qo "$1" -d "$2"
  else (cd "$2" && jar xf "$1"); fi
}

for scope in main test; do
  if [ "$scope" = main ]; then CLS=$T/classes; else CLS=$T/test-classes; fi
  for aar in "$T"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=$T/aars/$(basename "$aar" .aar)
    if [ ! -f "$d/.scope" ] || [ "$aar" -nt "$d/.scope" ]; then
      rm -rf "$d"; unz "$aar" "$d"
      if [ -f "$d/classes.jar" ]; then unz "$d/classes.jar" "$CLS"; fi
      for j in "$d"/libs/*.jar; do if [ -e "$j" ]; then unz "$j" "$CLS"; fi; done
      echo "$scope" > "$d/.scope"
    fi
  done
  rm -f "$CLS/META-INF/MANIFEST.MF"
done

# -S order: app res first, then libraries, each ahead of the libraries it depends on
# (aapt: the first -S that defines a resource wins). An AAR's R.txt lists its own and all
# its dependencies' resources, so "largest R.txt first" is such an order.
# --extra-packages: every library whose R.txt is not empty has code that reads <its package>.R
S_ARGS=(-S "$RES"); PKGS=()
while read -r n d; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S_ARGS+=(-S "$d/res"); fi
  if [ "$n" -gt 0 ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    if [ -n "$p" ]; then PKGS+=("$p"); fi
  fi
done < <(for d in "$T"/aars/*/; do d=${d%/}; [ "$(cat "$d/.scope")" = main ] || continue
           n=0; if [ -f "$d/R.txt" ]; then n=$(wc -l < "$d/R.txt"); fi; echo "$n $d"; done | sort -rn)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

GEN=$T/generated-sources/r; rm -rf "$GEN"; mkdir -p "$GEN"
A_ARGS=(); if [ -d "$ASSETS" ]; then A_ARGS=(-A "$ASSETS"); fi
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" -I "$FRAMEWORK_RES" "${S_ARGS[@]}" "${A_ARGS[@]}" \
  -J "$GEN" --extra-packages "$EXTRA" -F "$T/resources.ap_"

PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
PROPS
