#!/bin/bash
# Builds the app and runs its test under Robolectric
set -e
C=node_modules/@capacitor/android/capacitor/src/main
npm ci
java -jar /usr/share/java/ivy.jar -ivy ivy.xml -retrieve 'build/lib/[artifact]-[revision].[ext]' -types jar aar bundle
CP=$(echo build/lib/*.jar | tr ' ' :); S="-S src/main/res -S $C/res"; P=com.getcapacitor.android
mkdir -p build/gen
for a in build/lib/*.aar; do
  d=build/${a##*/}; unzip -qo $a -d $d; CP=$CP:$d/classes.jar
  # aapt takes no <id/> shorthand
  sed -i 's/<id /<item type="id" /' $d/res/values/values.xml 2>&- && S="$S -S $d/res" &&
    P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt package -fm --auto-add-overlay -M src/main/AndroidManifest.xml $S -A $C/assets -A src/main/assets \
  -I build/lib/android-all-*.jar --extra-packages $P -J build/gen -F build/app.apk
rm build/gen/tr/com/meltetia/mizan/R.java
javac -d build/classes -cp $CP $(find src $C/java build/gen -name '*.java')
java -cp build/classes:src/test/resources:$CP org.junit.runner.JUnitCore tr.com.meltetia.mizan.MainActivityTest
