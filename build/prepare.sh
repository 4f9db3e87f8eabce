#!/bin/bash
# Build step run by Maven before compiling:
# 1. copies the source files and folders named in build/sources/*.txt (paths under src/main/java)
#    into target/included, which Kotlin and javac compile beside stubs/;
# 2. unpacks the AARs and jars that Maven copied to target/aar and puts their classes under
#    target/classes;
# 3. packs the app's resources with theirs into target/resources.ap_ with Debian's aapt and
#    writes R for each package.
set -e
cd "$(dirname "$0")/.."
inc=target/included
rm -rf $inc; mkdir -p $inc
cat build/sources/*.txt | sed 's/#.*//' | while read -r p; do
  [ -n "$p" ] || continue
  (cd src/main/java && cp -r --parents $p ../../../$inc/)
done
find $inc -name 'R$*.java' -delete
out=target/generated-sources/r
rm -rf $out; mkdir -p $out target/classes
args=() pkgs=()
for a in target/aar/*.aar target/aar/*.jar; do
  [ -f "$a" ] || continue
  d=${a%.*}
  if [ ! -f $d.done ]; then
    rm -rf $d; mkdir -p $d
    if [[ $a == *.jar ]]; then cp $a $d/classes.jar; else (cd $d && jar xf ../$(basename $a)); fi
    [ -f $d/classes.jar ] && (cd target/classes && jar xf ../../$d/classes.jar && rm -rf META-INF/*.SF META-INF/*.RSA)
    if [ -d $d/res ]; then
      # aapt reads ids in the <item type="id"> form only
      find $d/res -name '*.xml' -path '*values*' -exec sed -i 's#<id name="\([^"]*\)" */>#<item type="id" name="\1"/>#g' {} +
      # and an id in a layout only where it is declared first
      find $d/res -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
    touch $d.done
  fi
  [ -d $d/res ] && [ -n "$(ls -A $d/res)" ] || continue
  args+=(-S $d/res)
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml))
done
extra=$(IFS=:; echo "${pkgs[*]}")
# the app's assets (src/main/assets) go into the package, where Robolectric reads them
assets=$([ -d src/main/assets ] && echo src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res ${assets:+-A $assets} "${args[@]}" \
  ${extra:+--extra-packages $extra} -I /usr/share/android-framework-res/framework-res.apk -J $out -F target/resources.ap_
