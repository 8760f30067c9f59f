#!/bin/bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin copied every
# .aar to target/aars/main (compile/runtime scope) and target/aars/all (all scopes, incl. test). It
#  1. extracts each aar's classes.jar (+ libs/*.jar) into target/classes (test-only aars: target/test-classes)
#  2. runs Debian's aapt over src/main/res + every main aar's res/ -> R.java for com.torlanix.web,
#     nyago.drawable.infra and each aar package (never for the manifest package, whose R.java is
#     committed), and the binary resource table target/android/resources.ap_ that Robolectric loads.
set -euo pipefail
FW=/usr/share/android-framework-res/framework-res.apk
M=src/main; T=target; A=$T/aars; X=$T/aars/x; OUT=$T/android
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $OUT $X
stamp=$OUT/.stamp
if [ -f $stamp ] && [ -z "$(find $M/AndroidManifest.xml $M/res $0 $A/all -newer $stamp -print -quit)" ]; then exit 0; fi

# 1. classes
for aar in $A/all/*.aar; do
  n=$(basename $aar .aar); d=$X/$n; dest=$T/classes
  [ -f $A/main/$n.aar ] || dest=$T/test-classes
  rm -rf $d; mkdir -p $d
  unzip -qo $aar 'classes.jar' 'libs/*' 'R.txt' 'AndroidManifest.xml' 'res/*' -d $d 2>/dev/null || true
  for j in $d/classes.jar $d/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $dest
  done
done

# 2. resources of the main aars. aapt 10 only knows the API 29 framework-res.apk, so in the extracted
#    copies: android: attributes it lacks (lStar, clipToOutline, ...) are dropped from layouts/styles and
#    become plain attrs "android_X" inside <declare-styleable> (so R.styleable.Foo_android_X still exists for
#    the library code); items/attributes referring to framework resources it lacks
#    (@android:color/system_accent1_600, ...) are dropped; <id name=".."/> is spelled the aapt1 way.
aapt dump resources $FW | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_.]*\):.*/\1/p' | sort -u > $OUT/fw-res.txt
mkdir -p $OUT/compat-res/values; compat_attrs=()
sargs=(); [ -d $M/res ] && sargs+=(-S $M/res); pkgs=(nyago.drawable.infra)
for aar in $A/main/*.aar; do
  n=$(basename $aar .aar); d=$X/$n
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  [ -n "$p" ] && [ -s $d/R.txt ] && pkgs+=($p)
  [ -d $d/res ] || continue
  mkdir -p $OUT/sed; sedf=$OUT/sed/$n.sed; echo 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' > $sedf
  for a in $( (grep -rhoE '(android:[A-Za-z0-9_]+="|name="android:[A-Za-z0-9_]+")' $d/res || true) \
              | sed -E 's#.*android:([A-Za-z0-9_]+).*#attr/\1#' | sort -u | comm -23 - $OUT/fw-res.txt | cut -d/ -f2); do
    echo "aar $n: android:$a unknown to framework-res.apk"; compat_attrs+=($a)
    echo "s#<attr name=\"android:$a\"\s*/>#<attr name=\"android_$a\"/>#g; s# android:$a=\"[^\"]*\"##g; s#<item name=\"android:$a\">[^<]*</item>##g" >> $sedf
  done
  for r in $( (grep -rhoE '[@?]android:[a-z]+/[A-Za-z0-9_.]+' $d/res || true) | sed -E 's/^[@?]android://' | sort -u | comm -23 - $OUT/fw-res.txt); do
    echo "aar $n: @android:$r unknown to framework-res.apk"
    echo "s#<([a-z-]+) name=\"[^\"]*\"[^>]*>[@?]android:$r</\1>##g; s# [A-Za-z:]+=\"[@?]android:$r\"##g" >> $sedf
  done
  find $d/res -name '*.xml' -exec sed -i -E -f $sedf {} +
  sargs+=(-S $d/res)
done
{ echo '<resources>'; for a in $(printf '%s\n' "${compat_attrs[@]}" | sort -u); do
    echo "  <attr name=\"android_$a\" format=\"reference|string|color|float|integer|boolean|dimension|fraction\"/>"; done
  echo '</resources>'; } > $OUT/compat-res/values/compat_attrs.xml
sargs+=(-S $OUT/compat-res)
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx -e com.torlanix.web -e hk.com.torlanix.shop.s000028 | paste -sd: -)
rm -rf $T/generated-sources/r/*
# manifest for the Robolectric resource apk: the app's, plus the <application> children of test-only aars
# (ui-test-manifest's ComponentActivity, which createComposeRule() launches); theme references dropped
for aar in $A/all/*.aar; do
  n=$(basename $aar .aar); [ -f $A/main/$n.aar ] && continue
  awk '/<\/application>/{f=0} f{print} /<application>/{f=1}' $X/$n/AndroidManifest.xml
done | sed -E 's# android:theme="[^"]*"##' > $OUT/test-components.xml
awk -v f=$OUT/test-components.xml '/<\/application>/{while ((getline l < f) > 0) print l} {print}' \
  $M/AndroidManifest.xml > $OUT/AndroidManifest.xml
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M $OUT/AndroidManifest.xml -I $FW "${sargs[@]}" \
  --custom-package com.torlanix.web --extra-packages "$extra" \
  -J $T/generated-sources/r -F $OUT/resources.ap_ --output-text-symbols $OUT
touch $stamp
