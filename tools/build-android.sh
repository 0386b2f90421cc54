#!/bin/bash
# Builds what Gradle would for this app: fetches the AARs in tools/aars.txt, unpacks their classes into
# target/classes, rewrites their res/ for Debian's aapt (tools/fixres.py), generates R for the app and
# every AAR package, packs target/resources.ap_ and writes Robolectric's test_config.properties.
# It also copies src/main/java to target/src, less the files in tools/out-of-build.txt.
# Needs: apt-get install aapt android-framework-res unzip; run from the project root.
set -e
T=target; mkdir -p $T/aar $T/generated-sources/r $T/fixed
if [ ! -f $T/aar-libs.stamp ] || [ tools/aars.txt -nt $T/aar-libs.stamp ]; then
  for a in $(cat tools/aars.txt); do
    g=${a%%:*}; r=${a#*:}; n=${r%%:*}; v=${r#*:}
    f=~/.m2/repository/${g//.//}/$n/$v/$n-$v.aar
    [ -f $f ] || mvn -q dependency:get -Dartifact=$a:aar -Dtransitive=false >/dev/null
    mkdir -p $T/aar/$n && (cd $T/aar/$n && unzip -q -o $f)
  done
  mkdir -p $T/classes
  for d in $T/aar/*; do
    [ -f $d/classes.jar ] && (cd $T/classes && unzip -q -o ../../$d/classes.jar)
    for j in $d/libs/*.jar; do [ -f $j ] && (cd $T/classes && unzip -q -o ../../$j); done
  done
  touch $T/aar-libs.stamp
fi
rm -rf $T/src && cp -r src/main/java $T/src
grep -v '^#' tools/out-of-build.txt | while read -r f; do [ -n "$f" ] && rm -rf "$T/src/$f"; done
FW=/usr/share/android-framework-res/framework-res.apk
[ -f $T/android_attrs.txt ] || aapt dump resources $FW | grep -o 'android:attr/[A-Za-z_0-9]*' | sed 's#.*/##' | sort -u > $T/android_attrs.txt
RES=""; PK="air.com.musclemotion"
for d in $T/aar/*; do
  n=$(basename $d)
  [ -d $d/res ] && { python3 tools/fixres.py $d/res $T/fixed/$n $T/android_attrs.txt; RES="$RES -S $T/fixed/$n"; }
  p=$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2); PK="$PK:$p"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES -I $FW \
  -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages $PK
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=air.com.musclemotion.anatomy
EOT
