import sys,re
ex=[l.strip() for l in open(sys.argv[1]) if l.strip()]
p=open('pom.xml').read()
lines=''.join(f'                    <exclude name="{e}"/>\n' for e in ex)
p=re.sub(r'(<fileset dir="src/main/java">\n)(.*?)(                  </fileset>)',lambda m:m.group(1)+lines+m.group(3),p,flags=re.S)
open('pom.xml','w').write(p)
