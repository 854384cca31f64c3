#!/bin/sh
set -e
mkdir -p target/gen target/aar
npm install --prefix target @capacitor/android@6.2.1
java -jar /usr/share/java/ivy.jar -retrieve "target/lib/[artifact]-[revision].[ext]"
C=target/node_modules/@capacitor/android/capacitor/src/main
S=
P=com.getcapacitor.android
for a in target/lib/*.aar; do
  d=target/aar/${a##*/}
  unzip -qo $a -d $d
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ -d $d/res ] && S="$S -S $d/res"
done
find target/aar -name values.xml -exec sed -i 's/<id name=/<item type="id" name=/' {} +
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S -S $C/res -A src/main/assets -A $C/assets -I target/lib/android-all-14-robolectric-10818077.jar -F target/app.ap_ -J target/gen --extra-packages $P
rm target/gen/com/brinenix/nutriaventura/R.java
CP=$(ls target/lib/*.jar target/aar/*/classes.jar | tr '\n' :)src/test/resources
javac -nowarn -d target/classes -cp $CP $(find src $C/java target/gen -name '*.java')
java -cp target/classes:$CP org.junit.runner.JUnitCore com.brinenix.nutriaventura.MainActivityTest
