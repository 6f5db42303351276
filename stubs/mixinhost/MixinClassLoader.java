// Stand-in mod loader: passes Minecraft and mod classes through the real Mixin transformer.
package mixinhost;

import java.io.*;
import java.util.*;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class MixinClassLoader extends ClassLoader {
    private IMixinTransformer transformer;

    public MixinClassLoader(ClassLoader parent) { super(parent); }

    @Override
    protected synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        if (findLoadedClass(name) != null || !name.startsWith("net.minecraft.") && !name.startsWith("com.example.")) {
            return super.loadClass(name, resolve);
        }
        try (InputStream in = getSystemResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) throw new ClassNotFoundException(name);
            if (transformer == null) transformer = Service.boot();
            byte[] bytes = transformer.transformClassBytes(name, name, in.readAllBytes());
            return defineClass(name, bytes, 0, bytes.length);
        } catch (IOException e) {
            throw new ClassNotFoundException(name, e);
        }
    }

    public static class Service extends MixinServiceAbstract implements IClassBytecodeProvider {
        static IMixinTransformer boot() {
            MixinBootstrap.init();
            Mixins.addConfiguration("vaulting.mixins.json");
            return ((Service) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
        }

        public Phase getInitialPhase() { return Phase.DEFAULT; }
        public String getName() { return "MixinHost"; }
        public boolean isValid() { return true; }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public Collection<String> getPlatformAgents() { return List.of(); }
        public IClassProvider getClassProvider() { return null; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public InputStream getResourceAsStream(String name) { return getSystemResourceAsStream(name); }
        public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean run) throws IOException { return getClassNode(name, run, 0); }

        /**
         * Here runTransformers is ignored and the bytes are always read untransformed from the
         * system class path, while Mixin's bytecode provider contract lets a caller ask for
         * transformed bytes.
         */
        public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
            ClassNode node = new ClassNode();
            new ClassReader(getResourceAsStream(name.replace('.', '/') + ".class")).accept(node, readerFlags);
            return node;
        }
    }
}
