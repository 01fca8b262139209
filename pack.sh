set -e
mkdir -p target/public/values
awk 'BEGIN{print "<resources>"} /class [a-z]/{t=$5} /int /{if (t == "style") gsub("_", ".", $4); sub(";", "", $6)
  print "<public type=\"" t "\" name=\"" $4 "\" id=\"" $6 "\"/>"} END{print "</resources>"}' \
  src/main/java/com/app/nextemplate/R.java > target/public/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/public --auto-add-overlay \
  -I /usr/share/android-framework-res/framework-res.apk -F target/nextemplate.ap_
unzip -p $1/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar > target/monitor.jar
unzip -qod target/test-classes target/monitor.jar
