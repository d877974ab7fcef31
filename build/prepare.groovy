// The Android side of the Maven build, run at generate-sources:
// 1. each resolved AAR is unpacked under target/aar and its classes.jar put on the class path;
// 2. the sources of src/main/java and stubs/java, less build/left-out.txt, are gathered in target/build-src;
// 3. the resources of the app and of the AARs are linked by aapt into target/app.ap_, which writes R,
//    and an R for each AAR's package is written from its R.txt with the linked values;
// 4. Robolectric's test_config.properties points at that resource apk.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.objectweb.asm.ClassReader
import org.objectweb.asm.ClassWriter
import org.objectweb.asm.commons.ClassRemapper
import org.objectweb.asm.commons.Remapper
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def appPackage = 'com.zalvoza.bbappyjjc'

def unzip = { File zip, File dir ->
    new ZipFile(zip).withCloseable { z ->
        z.entries().each { e ->
            def out = new File(dir, e.name)
            if (e.directory) { out.mkdirs(); return }
            out.parentFile.mkdirs()
            out.withOutputStream { os -> os << z.getInputStream(e) }
        }
    }
}

// 1. AARs. An AAR built against the old support library (SmartRefreshLayout's) gets its classes pointed at AndroidX.
def supportToAndroidx = [
        'android/support/annotation/': 'androidx/annotation/',
        'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
        'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
        'android/support/v4/app/': 'androidx/fragment/app/',
        'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
        'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
        'android/support/v4/view/': 'androidx/core/view/',
        'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
        'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView']
def remapper = new Remapper() {
    String map(String name) {
        def e = supportToAndroidx.find { name.startsWith(it.key) }
        e ? e.value + name.substring(e.key.length()) : name
    }
}
def jetify = { File jar, File out ->
    new java.util.zip.ZipOutputStream(out.newOutputStream()).withCloseable { zos ->
        new ZipFile(jar).withCloseable { z ->
            z.entries().each { e ->
                byte[] bytes = z.getInputStream(e).bytes
                if (e.name.endsWith('.class')) {
                    def cw = new ClassWriter(0)
                    new ClassReader(bytes).accept(new ClassRemapper(cw, remapper), 0)
                    bytes = cw.toByteArray()
                }
                zos.putNextEntry(new java.util.zip.ZipEntry(e.name))
                zos.write(bytes)
                zos.closeEntry()
            }
        }
    }
}
def aarHandler = new DefaultArtifactHandler('aar')
aarHandler.addedToClasspath = true
def aarDirs = []
project.artifacts.each { a ->
    if (a.type != 'aar') return
    def dir = new File(target, "aar/${a.artifactId}-${a.version}")
    if (!new File(dir, 'AndroidManifest.xml').exists()) unzip(a.file, dir)
    def jar = new File(dir, 'classes.jar')
    if (!jar.exists()) unzip(a.file, dir)
    if (a.groupId == 'io.github.scwang90') {
        def androidx = new File(dir, 'classes-androidx.jar')
        if (!androidx.exists()) jetify(jar, androidx)
        jar = androidx
    }
    a.file = jar
    a.artifactHandler = aarHandler
    aarDirs << dir
}

// 2. Sources
def leftOut = new File(base, 'build/left-out.txt').readLines()*.trim().findAll { it && !it.startsWith('#') } as Set
def buildSrc = new File(target, 'build-src')
def wanted = [] as Set
['src/main/java', 'stubs/java'].each { root ->
    def rootPath = new File(base, root).toPath()
    if (!Files.isDirectory(rootPath)) return
    Files.walk(rootPath).filter { Files.isRegularFile(it) }.forEach { p ->
        def rel = base.toPath().relativize(p).toString()
        // R.java holds the ids that build/public.xml pins; aapt writes the R that is compiled.
        if (leftOut.contains(rel) || rel == "src/main/java/${appPackage.replace('.', '/')}/R.java") return
        def out = buildSrc.toPath().resolve(rootPath.relativize(p).toString())
        wanted << out.toString()
        if (!Files.exists(out) || Files.getLastModifiedTime(out) != Files.getLastModifiedTime(p) || Files.size(out) != Files.size(p)) {
            Files.createDirectories(out.parent)
            Files.copy(p, out, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES)
        }
    }
}
if (buildSrc.exists()) Files.walk(buildSrc.toPath()).filter { Files.isRegularFile(it) && !wanted.contains(it.toString()) }.forEach { Files.delete(it) }
def rDir = new File(target, 'generated-sources/r')
project.compileSourceRoots.clear()
project.addCompileSourceRoot(buildSrc.path)
project.addCompileSourceRoot(rDir.path)

// 3. Resources
// The pom's dependency plugin copies org.robolectric:android-all:14-robolectric-10818077 there at initialize.
def androidJar = new File(target, 'framework/android-all-14.jar')
def linkedApi = 34
def resDirs = []
aarDirs.each { dir ->
    def res = new File(dir, 'res')
    if (!res.isDirectory() || !res.list()) return
    def out = new File(target, "aar-res/${dir.name}")
    def done = new File(target, "aar-res/${dir.name}.done")
    if (!done.exists()) {
        out.deleteDir()
        def macros = [:]
        def fractions = [] as Set
        res.eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            (f.text =~ /<macro name="([^"]+)">([^<]*)<\/macro>/).each { macros[it[1]] = it[2] }
            (f.text =~ /<dimen name="([^"]+)">-?[0-9.]+%<\/dimen>/).each { fractions << it[1] }
        }
        res.eachDir { d ->
            def m = d.name =~ /-v(\d+)/
            if (m.find() && (m.group(1) as int) > linkedApi) return
            d.eachFile { f ->
                def o = new File(out, "${d.name}/${f.name}")
                o.parentFile.mkdirs()
                if (!f.name.endsWith('.xml')) { o.bytes = f.bytes; return }
                def t = f.text
                t = t.replaceAll(/<macro name="[^"]+">[^<]*<\/macro>/, '')
                t = t.replaceAll(/@macro\/([A-Za-z0-9_.]+)/) { all, name -> macros[name] ?: all }
                t = t.replaceAll(/@dimen\/([A-Za-z0-9_.]+)/) { all, name -> fractions.contains(name) ? "@fraction/${name}" : all }
                if (d.name.startsWith('values')) {
                    t = t.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    t = t.replaceAll(/<id name="([^"]+)">\s*<\/id>/, '<item type="id" name="$1"/>')
                    t = t.replaceAll(/(<attr name="android:[^"]+")\s+format="[^"]*"/, '$1')
                    t = t.replaceAll(/<attr format="[^"]*" (name="android:[^"]+")/, '<attr $1')
                    t = t.replaceAll(/<dimen name="([^"]+)">(-?[0-9.]+%)<\/dimen>/, '<item type="fraction" name="$1">$2</item>')
                } else {
                    t = t.replaceAll(/"@id\//, '"@+id/')
                }
                o.text = t
            }
        }
        done.text = ''
    }
    resDirs << out
}
// The app's resources, with public.xml pinning the ids that R.java gives.
def appRes = new File(target, 'app-res')
appRes.deleteDir()
def srcRes = new File(base, 'src/main/res')
if (srcRes.isDirectory()) ant.copy(todir: appRes) { fileset(dir: srcRes) }
def styles = [:]
appRes.eachFileRecurse { f -> if (f.name.endsWith('.xml') && f.parentFile.name.startsWith('values')) (f.text =~ /<style\s+name="([^"]+)"/).each { styles[it[1].replace('.', '_')] = it[1] } }
def exists = { String type, String name ->
    if (type == 'style') return styles.containsKey(name)
    appRes.listFiles()?.any { d -> d.name == type || d.name.startsWith(type + '-') ? d.listFiles().any { it.name.replaceFirst(/\..*$/, '') == name } : false }
}
def pub = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
def type = null
new File(base, "src/main/java/${appPackage.replace('.', '/')}/R.java").eachLine { line ->
    def c = line =~ /class (\w+) \{/
    if (c.find() && c.group(1) != 'R') type = c.group(1)
    def f = line =~ /public static int (\w+) = (0x[0-9a-f]+);/
    if (f.find() && exists(type, f.group(1))) {
        def name = type == 'style' ? styles[f.group(1)] : f.group(1)
        pub << "  <public type=\"${type}\" name=\"${name}\" id=\"${f.group(2)}\"/>\n"
    }
}
pub << '</resources>\n'
new File(appRes, 'values').mkdirs()
new File(appRes, 'values/public.xml').text = pub.toString()

def apk = new File(target, 'app.ap_')
def symbols = new File(target, 'r-txt')
symbols.mkdirs()
rDir.deleteDir()
rDir.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           // The network module's own code reads its resources through com.library.net.R.
           '--extra-packages', 'com.library.net',
           '-M', new File(base, 'src/main/AndroidManifest.xml').path, '-I', androidJar.path,
           '-J', rDir.path, '-F', apk.path, '--output-text-symbols', symbols.path, '-S', appRes.path]
resDirs.each { cmd += ['-S', it.path] }
def assets = new File(base, 'src/main/assets')
if (assets.isDirectory()) cmd += ['-A', assets.path]
def proc = cmd.execute()
def err = new StringBuffer()
proc.consumeProcessErrorStream(err)
proc.inputStream.text
if (proc.waitFor() != 0) throw new RuntimeException("aapt failed:\n" + err)

// An R for each AAR's package, its fields taken from the linked symbols.
def linked = [:]
new File(symbols, 'R.txt').eachLine { l ->
    def m = l =~ /^(int(?:\[\])?) (\w+) (\w+) (.*)$/
    if (m.find()) linked["${m.group(2)} ${m.group(3)}"] = [m.group(1), m.group(4)]
}
aarDirs.each { dir ->
    def rTxt = new File(dir, 'R.txt')
    if (!rTxt.exists() || rTxt.length() == 0) return
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    if (pkg == appPackage) return
    def pkgDir = pkg.replace('.', '/')
    def byType = new TreeMap()
    rTxt.eachLine { l ->
        def m = l =~ /^int(?:\[\])? (\w+) (\w+) /
        if (!m.find()) return
        def v = linked["${m.group(1)} ${m.group(2)}"]
        // A nested R class that the sources hold themselves (com/gyf/immersionbar/R$string.java) is not written twice.
        if (v == null || new File(base, "src/main/java/${pkgDir}/R\$${m.group(1)}.java").exists()) return
        byType.computeIfAbsent(m.group(1)) { [] } << "    public static ${v[0]} ${m.group(2)} = ${v[0] == 'int[]' ? v[1].replace('{', 'new int[] {') : v[1]};"
    }
    def out = new File(rDir, "${pkgDir}/R.java")
    out.parentFile.mkdirs()
    out.text = "package ${pkg};\n\npublic final class R {\n" + byType.collect { t, fields ->
        "  public static final class ${t} {\n" + fields.join('\n') + "\n  }\n" }.join() + "}\n"
}

// 4. Robolectric
def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}\n" +
        "android_resource_apk=${apk.path}\nandroid_custom_package=${appPackage}\n"

// The class path as the compilers see it, for tools run beside the build.
new File(target, 'classpath.txt').text = project.artifacts.findAll { it.artifactHandler.addedToClasspath }*.file.join(File.pathSeparator)
