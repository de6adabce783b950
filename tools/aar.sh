#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) in the project folder; $1 = the app's R package.
# 1. unpack each AAR that maven-dependency-plugin copied to target/aars;
#    its classes.jar and libs/*.jar go into target/classes, so kotlinc, javac and surefire see them
# 2. aapt (v1, Debian) compiles src/main/res + every AAR's res/ into target/resources.ap_ and R.java for $1
# 3. an R class for each AAR package: the names of its R.txt with the ids aapt just gave them
# 4. Robolectric's com/android/tools/test_config.properties points at the manifest and target/resources.ap_
set -euo pipefail
RPKG=$1; T=target; FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f $FW ]; then
  if [ "$(id -u)" = 0 ]; then apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
  else echo "aar.sh: run: sudo apt-get install aapt android-framework-res" >&2; exit 1; fi
fi
rm -rf $T/aar $T/generated-sources/r && mkdir -p $T/aar $T/classes $T/generated-sources/r
S=(-S src/main/res); P=()
for f in $T/aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d $T/classes -x 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? = 11 ]; fi
  done
  if [ -d "$d/res" ]; then S+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then P+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); fi
done
# framework-res.apk is API 29: res/*-v30 and up can't link against it, drop them
rm -rf $T/aar/*/res/*-v[3-9][0-9]
# aapt v1 lacks forms that aapt2-era AARs use: forward "@id/x" references (made "@+id/x"), <id name=.../>,
# a format on android:* attrs, <dimen> holding a fraction, android:lStar (API 31; core >= 1.7 declares it)
grep -rl '"@id/' $T/aar/*/res | xargs -r sed -i 's#"@id/#"@+id/#g'
grep -rlE 'android:lStar|<id name=|<attr format="[a-z|]+" name="android:|%p?</dimen>' $T/aar/*/res/values* | xargs -r sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[a-z|]+" name="android:#<attr name="android:#g' \
  -e 's#<dimen name="([^"]+)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
  -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g'
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml "${S[@]}" -I $FW \
  -J $T/generated-sources/r --custom-package "$RPKG" --output-text-symbols $T -F $T/resources.ap_
for pkg in $(printf '%s\n' "${P[@]}" | sort -u); do
  mkdir -p $T/generated-sources/r/${pkg//.//}
  cat $(grep -l -F "package=\"$pkg\"" $T/aar/*/AndroidManifest.xml | sed 's#AndroidManifest.xml$#R.txt#') | awk -v pkg="$pkg" '
    NR == FNR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); id[$2 " " $3] = v; next }
    !seen[$2 " " $3]++ { k = $2 " " $3; v = (k in id) ? id[k] : ($1 == "int[]" ? "{ }" : "0")
      f[$2] = f[$2] "    public static final " $1 " " $3 " = " v ";\n" }
    END { print "package " pkg ";\npublic final class R {"
          for (t in f) print "  public static final class " t " {\n" f[t] "  }"; print "}" }
  ' $T/R.txt - > $T/generated-sources/r/${pkg//.//}/R.java
done
mkdir -p $T/test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$PWD/src/main/AndroidManifest.xml" "$PWD/$T/resources.ap_" \
  > $T/test-classes/com/android/tools/test_config.properties
