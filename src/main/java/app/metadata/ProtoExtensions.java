/*
 * Declares protobuf-lite extensions that attach lists of b_2 messages to nine message types, plus
 * one int and one b_2.b_3.c_2 value, and registers them. The static block builds every descriptor
 * when the class loads. registerAllExtensions adds all twelve to a registry, which a parser needs
 * before it can turn these fields into typed values instead of unknown fields.
 */
package app.metadata;

import h5.b_2;
import h5.c_2;
import h5.d_2;
import h5.g_2;
import h5.i_2;
import h5.l_2;
import h5.n_2;
import h5.q_2;
import h5.s_2;
import h5.u_2;

import java.util.List;

import protobuf.ExtensionRegistryLite;
import protobuf.GeneratedMessageLite;
import protobuf.GeneratedMessageLite.GeneratedExtension;
import protobuf.WireFormat.FieldType;

public final class ProtoExtensions {
    public static final GeneratedExtension<l_2, Integer> intExtension;
    public static final GeneratedExtension<c_2, List<b_2>> classAnnotations;
    public static final GeneratedExtension<d_2, List<b_2>> packageAnnotations;
    public static final GeneratedExtension<i_2, List<b_2>> functionAnnotations;
    public static final GeneratedExtension<n_2, List<b_2>> propertyAnnotations;
    public static final GeneratedExtension<n_2, List<b_2>> propertyGetterAnnotations;
    public static final GeneratedExtension<n_2, List<b_2>> propertySetterAnnotations;
    public static final GeneratedExtension<n_2, b_2.b_3.c_2> propertyDefaultValue;
    public static final GeneratedExtension<g_2, List<b_2>> typeAnnotations;
    public static final GeneratedExtension<u_2, List<b_2>> typeParameterAnnotations;
    public static final GeneratedExtension<q_2, List<b_2>> constructorAnnotations;
    public static final GeneratedExtension<s_2, List<b_2>> valueParameterAnnotations;

    static {
        // Singular INT32 extension number 151 on l_2, with default 0. The two nulls mean there is
        // no message default and no enum mapping.
        intExtension = GeneratedMessageLite.newSingularGeneratedExtension(l_2.getDefaultInstance(), 0, null, null, 151, FieldType.INT32, Integer.class);
        // Repeated MESSAGE extension number 150, not packed. The same number is reused on the
        // other types below, which protobuf allows because an extension number only has to be
        // unique within one extended message.
        classAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(c_2.getDefaultInstance(), b_2.getDefaultInstance(), null, 150, FieldType.MESSAGE, false, b_2.class);
        packageAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(d_2.getDefaultInstance(), b_2.getDefaultInstance(), null, 150, FieldType.MESSAGE, false, b_2.class);
        functionAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(i_2.getDefaultInstance(), b_2.getDefaultInstance(), null, 150, FieldType.MESSAGE, false, b_2.class);
        propertyAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(n_2.getDefaultInstance(), b_2.getDefaultInstance(), null, 150, FieldType.MESSAGE, false, b_2.class);
        // On n_2 the numbers must all differ: 150 for property annotations, 151 for the default
        // value, 152 for the getter and 153 for the setter. Reusing one would make two extensions
        // claim the same wire field.
        propertyGetterAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(n_2.getDefaultInstance(), b_2.getDefaultInstance(), null, 152, FieldType.MESSAGE, false, b_2.class);
        propertySetterAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(n_2.getDefaultInstance(), b_2.getDefaultInstance(), null, 153, FieldType.MESSAGE, false, b_2.class);
        // Singular message extension whose default is the b_2.b_3.c_2 default instance. Reading it
        // when it is absent therefore yields that empty message rather than null.
        propertyDefaultValue = GeneratedMessageLite.newSingularGeneratedExtension(n_2.getDefaultInstance(), b_2.b_3.c_2.getDefaultInstance(), b_2.b_3.c_2.getDefaultInstance(), null, 151, FieldType.MESSAGE, b_2.b_3.c_2.class);
        typeAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(g_2.getDefaultInstance(), b_2.getDefaultInstance(), null, 150, FieldType.MESSAGE, false, b_2.class);
        typeParameterAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(u_2.getDefaultInstance(), b_2.getDefaultInstance(), null, 150, FieldType.MESSAGE, false, b_2.class);
        constructorAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(q_2.getDefaultInstance(), b_2.getDefaultInstance(), null, 150, FieldType.MESSAGE, false, b_2.class);
        valueParameterAnnotations = GeneratedMessageLite.newRepeatedGeneratedExtension(s_2.getDefaultInstance(), b_2.getDefaultInstance(), null, 150, FieldType.MESSAGE, false, b_2.class);
    }

    /**
     * Must be called on the registry used for parsing. An extension left out is not recognised,
     * and its data stays among the unknown fields.
     */
    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
        extensionRegistry.add(intExtension);
        extensionRegistry.add(classAnnotations);
        extensionRegistry.add(packageAnnotations);
        extensionRegistry.add(functionAnnotations);
        extensionRegistry.add(propertyAnnotations);
        extensionRegistry.add(propertyGetterAnnotations);
        extensionRegistry.add(propertySetterAnnotations);
        extensionRegistry.add(propertyDefaultValue);
        extensionRegistry.add(typeAnnotations);
        extensionRegistry.add(typeParameterAnnotations);
        extensionRegistry.add(constructorAnnotations);
        extensionRegistry.add(valueParameterAnnotations);
    }
}
