// Stand-in for the maker's content factory: which event bus a @RegisterEvent class goes on.
package su.ixneren.content.factory.modules.register.objects;

public enum EnumBus {
    FORGE, FML, ALL
}
