#!/bin/sh
# Prepares the two local folders that templating.target names; run from the repository root before mvn.
# tp-swt: Debian's SWT jar (SWT 4.26, but its manifest says 3.114.100) re-versioned, since
#         org.eclipse.jface.text requires org.eclipse.swt [3.117.0,4.0.0).
# tp-debian: symlinks to the few non-Eclipse bundles Debian ships in /usr/share/java (a Directory
#         location on /usr/share/java itself fails on jars without Bundle-SymbolicName).
set -e
mkdir -p tp-swt tp-debian
python3 - /usr/lib/java/swt-gtk-4.17.0.jar tp-swt/org.eclipse.swt_3.122.0.jar 3.122.0 <<'PY'
import sys, zipfile, re
src, out, ver = sys.argv[1:4]
with zipfile.ZipFile(src) as zin, zipfile.ZipFile(out, 'w', zipfile.ZIP_DEFLATED) as zout:
    for item in zin.infolist():
        data = zin.read(item.filename)
        if item.filename == 'META-INF/MANIFEST.MF':
            data = re.sub(rb'(?m)^Bundle-Version: .*$', ('Bundle-Version: ' + ver).encode(), data.replace(b'\r\n', b'\n')).replace(b'\n', b'\r\n')
        zout.writestr(item, data)
PY
for j in atinject-jsr330-api batik-css batik-gui-util batik-i18n batik-util commons-jxpath geronimo-annotation-1.3-spec \
         icu4j jna jna-platform servlet-api xercesImpl xml-apis-ext xml-resolver xz; do
  ln -sf /usr/share/java/$j.jar tp-debian/$j.jar
done
