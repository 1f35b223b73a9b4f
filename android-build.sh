#!/usr/bin/env bash
# Run by the Maven build in target/: puts the AARs' classes in target/classes, compiles the manifest and
# the AARs' resources with aapt into the resource apk and R classes that Robolectric reads, and builds
# the JNI library of the Mono runtime's stand-in (stubs/).
# Arguments: the project's folder, the Java home, the android-all jar that aapt links against.
set -eu
base=$1 java_home=$2 android_jar=$3
mkdir -p classes/mono/android generated-sources/r test-classes/com/android/tools
res=() packages=()
for aar in aar/*.aar; do
  dir=${aar%.aar}
  mkdir -p "$dir"
  (cd "$dir" && jar xf "../$(basename "$aar")")
  if [ -f "$dir/classes.jar" ]; then (cd classes && jar xf "../$dir/classes.jar"); fi
  if [ -d "$dir/res" ]; then
    # aapt v1 knows no <id name=.../> shorthand in values files.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$dir/res")
  fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$base/src/main/AndroidManifest.xml" -I "$android_jar" \
  "${res[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" -F resources.apk -J generated-sources/r
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' "$base/src/main/AndroidManifest.xml" "$PWD/resources.apk" \
  > test-classes/com/android/tools/test_config.properties
gcc -shared -fPIC -I"$java_home/include" -I"$java_home/include/linux" -o classes/mono/android/libruntime.so "$base/stubs/runtime.c"
