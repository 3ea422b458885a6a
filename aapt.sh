# Adds the classes of the AARs to the app's and links their resources with its own.
cd target && mkdir -p classes r || exit 1
for f in aar/*.aar; do
  a=${f%.aar}; unzip -qo $f -d $a
  unzip -qo $a/classes.jar -d classes
  [ -d $a/res ] && S="$S -S $a/res" && P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $a/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J r --extra-packages ${P#:} -F app.ap_
