#!/bin/sh
# Starts the example application in a headless Eclipse: Debian's Equinox launcher on the bundles that
# the site module gathers (site/target/repository/plugins), with a new workspace in target-app/data.
# A bundle marked "Eclipse-BundleShape: dir" is unpacked first, as p2 would install it: a declared
# template project is read from its files on disk.
set -e
PLUGINS=$(readlink -f site/target/repository/plugins)
WORK=$(readlink -f target-app)
rm -rf "$WORK"   # a stale configuration breaks the registry after a rebuild
mkdir -p "$WORK/configuration"
{
  printf 'osgi.bundles='
  first=1
  for j in "$PLUGINS"/*.jar; do
    n=$(basename "$j")
    if unzip -p "$j" META-INF/MANIFEST.MF | grep -q '^Eclipse-BundleShape: dir'; then
      unzip -q "$j" -d "$WORK/${n%.jar}"; j="$WORK/${n%.jar}"
    fi
    case "$n" in org.eclipse.osgi_*) continue;; esac
    s=""
    case "$n" in
      org.apache.felix.scr_*)        s="@1:start";;
      org.eclipse.equinox.common_*)  s="@2:start";;
      org.eclipse.core.runtime_*)    s="@4:start";;
    esac
    [ $first = 1 ] || printf ','
    printf 'reference\\:file\\:%s%s' "$j" "$s"; first=0
  done
  echo
  echo 'osgi.bundles.defaultStartLevel=4'
  echo "osgi.framework=file\\:$(ls "$PLUGINS"/org.eclipse.osgi_*.jar)"
  echo 'osgi.configuration.cascaded=false'
} > "$WORK/configuration/config.ini"
exec java -jar /usr/lib/eclipse/plugins/org.eclipse.equinox.launcher_*.jar -configuration "$WORK/configuration" \
  -data "$WORK/data" -application oracle.eclipse.tools.common.templating.example.app -consoleLog -nosplash "$@"
