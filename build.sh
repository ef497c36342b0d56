#!/bin/sh
# Builds LunaLab as Android's Gradle plugin would, then runs its Robolectric test.
set -e
cd "$(dirname "$0")"
rm -rf target && mkdir -p target/out/com/android/tools && cd target
d() { echo "<dependency><groupId>$1</groupId><artifactId>$2</artifactId><version>$3</version><type>${4:-aar}</type></dependency>"; }
cat >pom.xml <<P
<project><modelVersion>4.0.0</modelVersion><groupId>l</groupId><artifactId>l</artifactId><version>1</version>
<dependencyManagement><dependencies>$(d androidx.lifecycle lifecycle-common 2.5.1 jar)</dependencies></dependencyManagement><dependencies>
$(d androidx.appcompat appcompat 1.6.1)$(d androidx.coordinatorlayout coordinatorlayout 1.2.0)$(d androidx.webkit webkit 1.15.0)
$(d org.apache.cordova framework 10.1.1)$(d org.robolectric android-all 14-robolectric-10818077 jar)
$(d org.robolectric robolectric 4.18.1 jar)$(d junit junit 4.13.2 jar)</dependencies></project>
P
mvn -q dependency:copy-dependencies -DoutputDirectory=.
tar xzf "$(npm pack -q @capacitor/android@6.2.2)"
C=package/capacitor/src/main
for a in *.aar; do unzip -q $a -d ${a%.aar}; done
for r in */res $C/res ../src/main/res; do aapt2 compile --dir $r -o $((n+=1)).zip; done
aapt2 link -o res.apk -I android-all*.jar --manifest ../src/main/AndroidManifest.xml -A ../src/main/assets -A $C/assets --java gen \
  --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' */AndroidManifest.xml | paste -sd:) *.zip
echo android_resource_apk=res.apk >out/com/android/tools/test_config.properties
J=$(echo *.jar */classes.jar | tr ' ' :)
javac -d out -cp $J $(find ../src $C/java gen -name '*.java')
java -cp out:$J org.junit.runner.JUnitCore br.com.telsalor.lunalab.MainActivityTest
