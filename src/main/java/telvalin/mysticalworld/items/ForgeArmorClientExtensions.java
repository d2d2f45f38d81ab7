/*
 * Builds a Forge client item extension through reflection, so there is no compile-time link to
 * Forge's client classes. initialize looks up IClientItemExtensions by name, wraps a dynamic proxy
 * around it and gives the proxy to the consumer; if the class is absent, nothing is passed. Every
 * proxy call goes to handle. handle answers the two armor-model methods with the mod's ArmorModel
 * and returns false, 0 or null for anything else.
 */
package telvalin.mysticalworld.items;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;

final class ForgeArmorClientExtensions {
    private ForgeArmorClientExtensions() {
    }

    static void initialize(Consumer consumer) {
        try {
            Class<?> extensionType = Class.forName("net.minecraftforge.client.extensions.common.IClientItemExtensions");
            Object extension = Proxy.newProxyInstance(
                ForgeArmorClientExtensions.class.getClassLoader(),
                new Class<?>[]{extensionType},
                (proxy, method, args) -> handle(method, args)
            );
            consumer.accept(extension);
        } catch (ClassNotFoundException ignored) {
        }
    }

    private static Object handle(Method method, Object[] args) throws Exception {
        String name = method.getName();
        if ("getHumanoidArmorModel".equals(name) || "getGenericArmorModel".equals(name)) {
            Object model = getArmorModel((ItemStack) args[1]);
            // args[1] is read as the ItemStack and args[3] as the original model, whose properties
            // are copied onto the replacement. A null model or a missing original falls through to
            // the default return values.
            if (model != null && args.length > 3 && args[3] != null) {
                copyModelProperties(args[3], model);
                return model;
            }
        }

        Class<?> returnType = method.getReturnType();
        if (returnType == boolean.class) {
            return false;
        }
        if (returnType == int.class) {
            return 0;
        }
        return null;
    }

    private static Object getArmorModel(ItemStack stack) throws Exception {
        Class<?> modelClass = Class.forName("telvalin.mysticalworld.client.model.armor.ArmorModel");
        return modelClass.getMethod("getModel", ItemStack.class).invoke(null, stack);
    }

    private static void copyModelProperties(Object original, Object replacement) {
        try {
            Class<?> hooks = Class.forName("net.minecraftforge.client.ForgeHooksClient");
            for (Method method : hooks.getMethods()) {
                // Only the first public two-argument copyModelProperties found is invoked. A
                // reflection failure leaves the replacement model as it was.
                if ("copyModelProperties".equals(method.getName()) && method.getParameterCount() == 2) {
                    method.invoke(null, original, replacement);
                    return;
                }
            }
        } catch (ReflectiveOperationException ignored) {
        }
    }
}
