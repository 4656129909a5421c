#!/bin/bash
# Unpacks the library AARs (classes into target/classes), then compiles src/main/res with their res/
# into target/resources.ap_ and writes R.java for the app and for each library package.
set -e
cd "$(dirname "$0")"
args=() pkgs=(com.prilavan.doctorconsultation)
mkdir -p target/classes
for a in target/aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  # The data binding 1.3.1 ViewDataBinding and DataBindingUtil are replaced by the stand-ins.
  if [[ $a == *databinding.library.aar ]]; then
    unzip -q -o "$d/classes.jar" -d target/classes -x 'android/databinding/ViewDataBinding*' 'android/databinding/DataBindingUtil*'
  else
    unzip -q -o "$d/classes.jar" -d target/classes
  fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d target/classes; done
  [ -d "$d/res" ] && args+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J target/generated-sources/r -F target/resources.ap_
