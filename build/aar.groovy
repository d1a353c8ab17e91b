// Runs in phase "initialize" (gmavenplus-plugin). For every AAR among the project's resolved
// dependencies (any scope): unpack it once under target/aars/<groupId>/<artifactId>-<version>/,
// then point the Maven artifact at the AAR's classes.jar and mark it "added to class path", so
// kotlin-maven-plugin, maven-compiler-plugin and surefire see it like any jar dependency.
// Also writes target/aars/aars.txt ("<package> <unpacked dir>" per AAR that has res/ or needs an
// R class) for build/aapt.sh.
import java.util.zip.ZipFile
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.resolver.filter.ScopeArtifactFilter

File out = new File(project.build.directory, 'aars')
out.mkdirs()

// The resolved set is filtered per mojo by the scope that mojo asks for: ask for all of it.
project.setArtifactFilter(new ScopeArtifactFilter('test'))
def aars = project.artifacts.findAll { it.type == 'aar' && it.file != null }

def handler = new DefaultArtifactHandler('aar')
handler.extension = 'jar'
handler.language = 'java'
handler.addedToClasspath = true

def unpack = { File zip, File dir ->
  new ZipFile(zip).withCloseable { zf ->
    zf.entries().each { e ->
      File f = new File(dir, e.name)
      if (!f.canonicalPath.startsWith(dir.canonicalPath)) return   // no zip-slip
      if (e.directory) { f.mkdirs(); return }
      f.parentFile.mkdirs()
      f.withOutputStream { os -> os << zf.getInputStream(e) }
    }
  }
}

def lines = []
aars.each { a ->
  File dir = new File(out, "${a.groupId}/${a.artifactId}-${a.baseVersion}")
  File stamp = new File(dir, '.unpacked')
  if (!stamp.exists() || stamp.lastModified() < a.file.lastModified()) {
    dir.deleteDir(); dir.mkdirs()
    unpack(a.file, dir)
    stamp.text = a.file.path
  }
  File classes = new File(dir, 'classes.jar')
  if (!classes.exists()) {            // resource-only AAR: give the class path an empty jar
    new java.util.jar.JarOutputStream(new FileOutputStream(classes)).close()
  }
  // jars bundled in libs/ (e.g. emoji2's repackaged flatbuffers): merge them with classes.jar
  File libs = new File(dir, 'libs')
  def extra = libs.isDirectory() ? libs.listFiles().findAll { it.name.endsWith('.jar') }.sort() : []
  if (extra) {
    File merged = new File(dir, 'classes-merged.jar')
    if (!merged.exists()) {
      def seen = [] as Set
      new java.util.jar.JarOutputStream(new FileOutputStream(merged)).withCloseable { jos ->
        ([classes] + extra).each { jar ->
          new ZipFile(jar).withCloseable { zf ->
            zf.entries().each { e ->
              if (e.directory || e.name ==~ 'META-INF/(MANIFEST\\.MF|.*\\.(SF|RSA|DSA|EC))' || !seen.add(e.name)) return
              jos.putNextEntry(new java.util.zip.ZipEntry(e.name))
              jos << zf.getInputStream(e)
              jos.closeEntry()
            }
          }
        }
      }
    }
    classes = merged
  }
  a.file = classes
  a.artifactHandler = handler
  def m = (new File(dir, 'AndroidManifest.xml').text =~ /package\s*=\s*"([^"]+)"/)
  String pkg = m.find() ? m.group(1) : null
  if (pkg) lines << "${pkg} ${dir.path}"
}
File listFile = new File(out, 'aars.txt')
String listText = lines.collect { it + '\n' }.join('')
if (!listFile.exists() || listFile.text != listText) listFile.text = listText   // keep mtime for aapt.sh's up-to-date check
log.info("aar.groovy: ${aars.size()} AARs on the class path, ${lines.size()} listed in ${out}/aars.txt")
