// Stand-in for the modeler's model beans: the namespace of a module.
package com.gs.vd.modeler.function;

public class NamespaceBean {

	private final ModuleBean module;

	private final String qualifiedNamespace;

	public NamespaceBean(ModuleBean module, String qualifiedNamespace) {
		this.module = module;
		this.qualifiedNamespace = qualifiedNamespace;
	}

	public ModuleBean getModule() {
		return module;
	}

	public String getQualifiedNamespace() {
		return qualifiedNamespace;
	}
}
