# Unpacks the AndroidX libraries and makes R and the resource apk with Debian's aapt (see README).
cd target
mkdir -p r
for a in dependency/*.aar; do unzip -qo $a -d $a.x; unzip -qo $a.x/classes.jar -d classes; done
sed -i 's/<id /<item type="id" /;s/android:lStar"/android_lStar" format="float"/' dependency/*/res/values/values.xml
aapt p -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $(printf " -S %s" dependency/*/res) \
  -I /usr/share/android-framework-res/framework-res.apk -J r \
  --extra-packages $(grep -ho 'package="[^"]*' dependency/*/A* | cut -c10- | paste -sd:) -F r.apk
