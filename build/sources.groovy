// Runs in phase "generate-sources" (gmavenplus-plugin). Copies src/main/java to target/java-src,
// leaving out the files listed in build/excluded.txt (one path under src/main/java per line,
// '#' starts a comment): classes kept out of the build, named in the README.
File src = new File(project.basedir, 'src/main/java')
File out = new File(project.build.directory, 'java-src')
def excluded = new File(project.basedir, 'build/excluded.txt').readLines()
    .collect { it.replaceAll(/#.*/, '').trim() }.findAll { it } as Set
def kept = [] as Set
src.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
  String rel = src.toPath().relativize(f.toPath()).toString()
  if (excluded.contains(rel)) return
  kept << rel
  File dst = new File(out, rel)
  if (!dst.exists() || dst.lastModified() != f.lastModified() || dst.length() != f.length()) {
    dst.parentFile.mkdirs()
    java.nio.file.Files.copy(f.toPath(), dst.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING,
        java.nio.file.StandardCopyOption.COPY_ATTRIBUTES)
  }
}
if (out.exists()) out.eachFileRecurse(groovy.io.FileType.FILES) { File f ->
  if (!kept.contains(out.toPath().relativize(f.toPath()).toString())) f.delete()
}
log.info("sources.groovy: ${kept.size()} source files, ${excluded.size()} excluded")
