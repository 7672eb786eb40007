#!/usr/bin/env bash
# The Android part of the Maven build; exec-maven-plugin runs it in generate-sources from the project
# folder (by hand: bash android-res.sh ~/.m2/repository, after mvn initialize). It
#  1. resolves ivy.xml (AARs + jars, transitively) with Ivy into target/libs; cache = Maven's local repo
#  2. unpacks their classes into target/classes, so they are on Maven's compile and test class paths,
#     and the classes of the test-scope AARs Maven resolved (target/test-aars) into target/test-classes
#  3. compiles app + AAR resources with Debian's aapt 10 into target/resources.ap_ and R.java files in
#     target/generated-sources/r (the app's R, plus one R per AAR package with the symbols of its R.txt)
#  4. writes com/android/tools/test_config.properties, which tells Robolectric where the resources are
set -euo pipefail; shopt -s nullglob
M2=${1:?usage: android-res.sh <maven local repo> [java]}; JAVA=${2:-java}
T=target; FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f $FW ] ||
  { echo "needs: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

# 1. resolve
"$JAVA" -Dm2.repo="$M2" -jar $T/tools/ivy.jar -settings ivysettings.xml -ivy ivy.xml -confs default \
  -sync -retrieve "$T/libs/[artifact]-[revision](-[classifier]).[ext]" > $T/ivy.log 2>&1 ||
  { grep -E 'WARN|ERROR|::' $T/ivy.log >&2; exit 1; }
# Ivy can let a lower version evict a higher one (POM ranges like [1.8.1], dependencyManagement): refuse
DOWN=$(sed -nE 's/^\s+([^ ;]+);([^ ]+) by \[[^;]+;([^] ]+)\].*/\1 \2 \3/p' $T/ivy.log |
       while read -r m a b; do [ "$(printf '%s\n' "$a" "$b" | sort -V | tail -1)" = "$b" ] || echo "$m:$a>$b"; done)
[ -z "$DOWN" ] || { echo "Ivy chose lower versions; pin the family with <override> in ivy.xml:" $DOWN >&2; exit 1; }

# 2. classes (jars without .class files are Kotlin-multiplatform metadata: skipped)
rm -rf $T/aar $T/tmp; mkdir -p $T/aar $T/classes $T/test-classes $T/tmp
for f in $T/libs/*.aar; do d=$T/aar/$(basename $f .aar); mkdir -p $d; unzip -qo $f -d $d; done
classes() { unzip -Z1 "$1" '*.class' -x '*module-info.class' 2>/dev/null || true; }
JARS=($T/libs/*.jar $T/aar/*/classes.jar $T/aar/*/libs/*.jar)
for j in "${JARS[@]}"; do [ -z "$(classes $j)" ] || unzip -qo $j -d $T/classes; done
DUPS=$(for j in "${JARS[@]}"; do classes $j | sed "s#\$# $j#"; done | sort |
       awk '$1==p {print pj; print $2} {p=$1; pj=$2}' | sort -u)
[ -z "$DUPS" ] || { echo "classes in more than one jar (pin versions in ivy.xml):" $DUPS >&2; exit 1; }
for f in $T/test-aars/*.aar; do unzip -qo $f classes.jar -d $T/tmp && unzip -qo $T/tmp/classes.jar -d $T/test-classes; done
rm -rf $T/classes/META-INF/versions $T/classes/META-INF/MANIFEST.MF $T/classes/module-info.class $T/tmp

# 3. resources. aapt 10 knows API 29 and the pre-aapt2 syntax only, so in the AAR copies: drop -v30+
#    folders (they use API 30+ framework resources); <id name=x/> -> <item type="id" name=x/>; no format=
#    on re-declared android: attrs; <dimen>30%</dimen> -> <item type="dimen">; android:lStar (API 31) ->
#    local attr android_lStar (R.styleable.ColorStateListItem_android_lStar must exist); inline aapt2
#    <macro>s; "@id/x" -> "@+id/x" outside values (aapt 10 wants an id declared before its first use).
find $T/aar -regextype egrep -type d -regex '.*/res/[^/]*-v(3[0-9]|[4-9][0-9])' -prune -exec rm -rf {} +
sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\b|\2|g#p' /dev/null $T/aar/*/res/values/*.xml > $T/macros.sed
for v in $T/aar/*/res/values*/*.xml; do
  sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' -e '/<macro /d' \
      -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
      -e 's#<dimen name="\([^"]*\)">\([0-9.]*%\)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' $v
done
{ grep -rl '"@id/' $T/aar/*/res --include=*.xml --exclude-dir='values*' || true; } | xargs -r sed -i 's#"@id/#"@+id/#g'
{ grep -rl '@macro/' $T/aar/*/res || true; } | xargs -r sed -i -f $T/macros.sed
S=(); for d in $T/aar/*/res; do S+=(-S $d); done
R=$T/generated-sources/r; rm -rf $R; mkdir -p $R
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S[@]}" \
  -I $FW -J $R -F $T/resources.ap_ --output-text-symbols $T
for d in $T/aar/*/; do   # R of each AAR package = the symbols of its R.txt, with the ids of the app's R.txt
  [ -s $d/R.txt ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); mkdir -p $R/${pkg//.//}
  awk -v pkg=$pkg 'NR==FNR { v=$0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); id[$2" "$3]=v; jt[$2" "$3]=$1; next }
    ($2" "$3) in id { f[$2]=f[$2] "    public static final " jt[$2" "$3] " " $3 " = " id[$2" "$3] ";\n" }
    END { print "package " pkg ";\npublic final class R {"
          for (t in f) print "  public static final class " t " {\n" f[t] "  }"; print "}" }' \
    $T/R.txt $d/R.txt > $R/${pkg//.//}/R.java
done

# 4. Robolectric looks for this on the test class path (binary resources from the .ap_)
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
EOF
