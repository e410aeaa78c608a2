#!/usr/bin/env bash
# Pre-step of the build: Maven resolves the AARs but puts none on a class path. This unzips the classes
# of each AAR into .build/aar-classes.jar (main) and .build/test-aar-classes.jar (tests), their res/
# beside them, runs aapt to make R and resources.ap_, and writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
out=$PWD/.build
mkdir -p "$out"
[ -f "$out/aar-classes.jar" ] || python3 -c "import zipfile,sys; zipfile.ZipFile(sys.argv[1],'w').close()" "$out/aar-classes.jar"
rm -rf "$out/aar" "$out/aar-test" "$out/res" "$out/gen" "$out/classes" "$out/classes-test"
mvn -B -q dependency:copy-dependencies -Dmdep.prependGroupId=true -DincludeTypes=aar -DincludeScope=runtime -DoutputDirectory="$out/aar"
mvn -B -q dependency:copy-dependencies -Dmdep.prependGroupId=true -DincludeTypes=aar -DincludeScope=test -DoutputDirectory="$out/aar-test"
res_args=()
for f in "$out"/aar-test/*.aar; do
  name=$(basename "$f" .aar)
  if [ -e "$out/aar/$name.aar" ]; then dest=classes; else dest=classes-test; fi
  tmp=$(mktemp -d)
  unzip -q -o "$f" -d "$tmp"
  mkdir -p "$out/$dest"
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$out/$dest"
  done
  # androidx AARs (brought by PermissionsDispatcher) give classes only: their res would clash with the support libraries'
  if [ "$dest" = classes ] && [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ] && ! grep -q 'package="androidx' "$tmp/AndroidManifest.xml"; then
    mkdir -p "$out/res/$name"
    mv "$tmp/res" "$out/res/$name/res"
    res_args+=(-S "$out/res/$name/res")
  fi
  rm -rf "$tmp"
done
rm -rf "$out/aar-classes.jar" "$out/test-aar-classes.jar" "$out"/classes*/META-INF
(cd "$out/classes" && jar cf "$out/aar-classes.jar" .)
mkdir -p "$out/classes-test" && (cd "$out/classes-test" && jar cf "$out/test-aar-classes.jar" .)
mkdir -p "$out/gen"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/gen" -F "$out/resources.ap_" \
  --extra-packages android.support.v7.appcompat:android.support.design:android.support.v4:android.support.v7.recyclerview:android.support.v7.cardview:android.support.coordinatorlayout:android.support.transition:android.support.compat:android.support.mediacompat:com.android.databinding.library:com.android.databinding.library.baseAdapters:cat.ereza.customactivityoncrash:com.google.android.gms
mkdir -p "$out/test-config/com/android/tools"
cat > "$out/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.melverex.train.act
PROPS
# The server stand-in's TLS end for kyfw.12306.cn (stubs/server) and the trust store the test JVM is given (pom argLine).
if [ ! -f "$out/stub-server.jks" ]; then
  rm -f "$out/truststore.jks"
  keytool -genkeypair -noprompt -storetype JKS -keystore "$out/stub-server.jks" -storepass stubserver -keypass stubserver \
    -alias kyfw -keyalg RSA -keysize 2048 -validity 3650 -dname CN=kyfw.12306.cn -ext san=dns:kyfw.12306.cn 2>/dev/null
fi
if [ ! -f "$out/truststore.jks" ]; then
  keytool -exportcert -storetype JKS -keystore "$out/stub-server.jks" -storepass stubserver -alias kyfw -file "$out/stub-server.crt" 2>/dev/null
  keytool -importcert -noprompt -storetype JKS -keystore "$out/truststore.jks" -storepass stubserver -alias kyfw -file "$out/stub-server.crt" 2>/dev/null
fi
