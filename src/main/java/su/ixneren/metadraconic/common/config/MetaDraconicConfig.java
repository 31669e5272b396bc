/*
 * Holds tunable defaults for the armor, tools, weapons, capacitor, bow, a timed PvE event and some
 * damage limits, as public static fields grouped by nested static classes. Each nested class
 * carries the category annotation and each field the field annotation, whose Russian comment
 * string labels the value. Other code reads and may reassign these fields directly, because none
 * of them is final. The only field whose default depends on another field is the staff's capacity
 * limit, which copies a value from the tool category.
 */
package su.ixneren.metadraconic.common.config;

import su.ixneren.lib.api.config.annotations.MetaConfig;
import su.ixneren.lib.api.config.annotations.MetaConfigCategory;
import su.ixneren.lib.api.config.annotations.MetaConfigField;

/**
 * The dir attribute is the only setting given to the class-level annotation, and every category
 * below is nested inside this class.
 */
@MetaConfig(
    dir = "MetaDraconic"
)
public class MetaDraconicConfig {


    /**
     * Armor settings: protection values per slot, energy storage and transfer, upgrade limits, and
     * four three-element float arrays.
     */
    @MetaConfigCategory
    public static class InfinityDraconicArmor {

        /**
         * The four entries are read by position, in the order helmet, chestplate, leggings, boots
         * from the label, so index 1 (20) is the chestplate; the array must keep four elements in
         * that order, and it can be changed in place as well as replaced.
         */
        @MetaConfigField(
            comment = "Защита шлем -> кираса -> штаны -> ботинки"
        )
        public static int[] armorProtection = {8, 20, 15, 8};

        @MetaConfigField(
            comment = "Зачаровываемость"
        )
        public static int armorEnchantability = 30;

        /**
         * The default is negative, and the same -1 default appears in the tool category's
         * draconicMaterialDurability.
         */
        @MetaConfigField(
            comment = "Прочность"
        )
        public static int armorDurability = -1;

        @MetaConfigField(
            comment = "Уменьшение потребления вис на каждой части брони"
        )
        public static int visDiscount = 25;

        @MetaConfigField(
            comment = "Количество энергии, необходимое для восстановления точки защиты (RF)"
        )
        public static int draconicArmorEnergyPerProtectionPoint = 1000;

        /**
         * Base storage plus the per-upgrade amount times the upgrade limit gives 10,000,000 + 6 ×
         * 5,000,000 = 40,000,000 with these defaults, well below the int limit of 2,147,483,647;
         * raising these values should keep such totals inside that limit.
         */
        @MetaConfigField(
            comment = "Базовое хранение энергии (RF)"
        )
        public static int draconicArmorBaseStorage = 10000000;

        @MetaConfigField(
            comment = "Максимальная скорость передачи энергии (RF/с)"
        )
        public static int draconicArmorMaxTransfer = 500000;

        @MetaConfigField(
            comment = "Дополнительное хранение энергии за каждый установленный апгрейд (RF)"
        )
        public static int draconicArmorStoragePerUpgrade = 5000000;

        @MetaConfigField(
            comment = "Максимальное количество апгрейдов"
        )
        public static int draconicArmorMaxUpgrades = 6;

        /**
         * This field and draconicArmorMaxCapacityUpgradePoints carry the same label but are
         * separate fields with the same default of 50, so editing one leaves the other unchanged.
         */
        @MetaConfigField(
            comment = "Максимальное количество очков апгрейда"
        )
        public static int draconicArmorMaxUpgradePoints = 50;

        @MetaConfigField(
            comment = "Максимальное количество очков апгрейда"
        )
        public static int draconicArmorMaxCapacityUpgradePoints = 50;

        /**
         * Each of the four float arrays in this category has three elements, with 0.0f first and
         * 0.1f last; they differ only in the middle value (8.0f, 20.0f, 8.0f, 15.0f). Their
         * positions must be kept, since nothing here names the elements.
         */
        @MetaConfigField(
            comment = "VerticalAcceleration"
        )
        public static float[] verticalAcceleration = { 0.0f, 8.0f, 0.1f };

        @MetaConfigField(
            comment = "ArmorFlightSpeedMult"
        )
        public static float[] armorFlightSpeedMult = { 0.0f, 20.0f, 0.1f };

        @MetaConfigField(
            comment = "ArmorSpeedMult"
        )
        public static float[] armorSpeedMult = { 0.0f, 8.0f, 0.1f };

        @MetaConfigField(
            comment = "ArmorJumpMult"
        )
        public static float[] armorJumpMult = { 0.0f, 15.0f, 0.1f };


    }

    /**
     * Tool settings: material stats, energy figures for tools and weapons, and upgrade limits for
     * tools and for the staff.
     */
    @MetaConfigCategory
    public static class InfinityDraconicTool {

        @MetaConfigField(
            comment = "Уровень добычи"
        )
        public static int draconicMaterialHarvestLevel = 10;

        @MetaConfigField(
            comment = "Прочность"
        )
        public static int draconicMaterialDurability = -1;

        @MetaConfigField(
            comment = "Эффективность"
        )
        public static float draconicMaterialEfficiency = 16.0f;

        @MetaConfigField(
            comment = "Урон"
        )
        public static float draconicMaterialDamage = 40.0f;

        @MetaConfigField(
            comment = "Зачаровываемость"
        )
        public static int draconicMaterialEnchantability = 40;

        /**
         * With these defaults the tool storage figures match the armor ones: a base of 10,000,000
         * and 5,000,000 per upgrade with up to 6 upgrades.
         */
        @MetaConfigField(
            comment = "Базовое хранение энергии (RF)"
        )
        public static int draconicToolsBaseStorage = 10000000;

        @MetaConfigField(
            comment = "Максимальная скорость передачи энергии (RF/с)"
        )
        public static int draconicToolsMaxTransfer = 500000;

        /**
         * Energy cost per action, stored as an int in the same unit as the storage fields; at 80
         * per action the 10,000,000 base storage covers 125,000 actions.
         */
        @MetaConfigField(
            comment = "Энергия на операцию"
        )
        public static int draconicToolsEnergyPerAction = 80;

        @MetaConfigField(
            comment = "Энергия за улучшение"
        )
        public static int draconicToolsStoragePerUpgrade = 5000000;

        @MetaConfigField(
            comment = "Максимальное количество улучшений"
        )
        public static int draconicToolsMaxUpgrades = 6;

        @MetaConfigField(
            comment = "Максимальное количество поинтов улучшения"
        )
        public static int draconicToolsMaxCapacityUpgradePoints = 50;

        @MetaConfigField(
            comment = "Максимальное количество поинтов улучшения"
        )
        public static int draconicToolsMaxUpgradePoints = 50;

        /**
         * The three weapon energy fields here are separate from the tool ones, although their
         * defaults are equal.
         */
        @MetaConfigField(
            comment = "Базовое хранение энергии (RF) для оружия"
        )
        public static int draconicWeaponsBaseStorage = 10000000;

        @MetaConfigField(
            comment = "Максимальная скорость передачи энергии (RF/с) для оружия"
        )
        public static int draconicWeaponsMaxTransfer = 500000;

        @MetaConfigField(
            comment = "Энергия за улучшение для оружия"
        )
        public static int draconicWeaponsStoragePerUpgrade = 5000000;

        /**
         * InfinityDraconicSword declares a field with the same name and the same default of 250;
         * the two are independent, so code must pick one through its class name.
         */
        @MetaConfigField(
            comment = "Энергия за атаку"
        )
        public static int draconicWeaponsEnergyPerAttack = 250;

        /**
         * InfinityDraconicStaff.maxCapacityUpgradePoints is initialised from this field, so the
         * value held here when that class is first initialised is what the staff category
         * receives.
         */
        @MetaConfigField(
            comment = "Максимальное количество улучшений посоха"
        )
        public static int draconicStaffMaxCapacityUpgradePoints = 50;

        @MetaConfigField(
            comment = "Количество улучшений посоха"
        )
        public static int draconicStaffMaxUpgradePoints = 50;

        @MetaConfigField(
            comment = "Максимальное количество поинтов улучшения для посоха"
        )
        public static int draconicStaffMaxUpgrades = 12;
    }

    /**
     * Hoe upgrade figures: AOE has a base and a maximum, while speed has only a base, and there is
     * no depth setting in this category.
     */
    @MetaConfigCategory
    public static class InfinityDraconicHoe {

        @MetaConfigField(
            comment = "Максимальное кол-во апгрейдов в AOE"
        )
        public static int maxAOEUpgrades = 5;

        @MetaConfigField(
            comment = "Базовое значение апгрейдов в AOE"
        )
        public static int baseAOEUpgrades = 3;

        @MetaConfigField(
            comment = "Базовое значение апгрейдов в SPEED"
        )
        public static int baseSpeedUpgrades = 5;
    }

    /**
     * Shovel upgrade figures, with a base and a maximum for each of AOE, depth and speed; each
     * default base is at or below its maximum (2 of 4, 1 of 5, 5 of 32).
     */
    @MetaConfigCategory
    public static class InfinityDraconicShovel {

        @MetaConfigField(
            comment = "Максимальное кол-во апгрейдов в AOE"
        )
        public static int maxAOEUpgrades = 4;

        @MetaConfigField(
            comment = "Базовое значение апгрейдов в AOE"
        )
        public static int baseAOEUpgrades = 2;

        @MetaConfigField(
            comment = "Максимальное кол-во апгрейдов в DEPTH"
        )
        public static int maxDEPTHUpgrades = 5;

        @MetaConfigField(
            comment = "Базовое значение апгрейдов в DEPTH"
        )
        public static int baseDEPTHUpgrades = 1;

        @MetaConfigField(
            comment = "Максимальное кол-во апгрейдов в SPEED"
        )
        public static int maxSpeedUpgrades = 32;

        @MetaConfigField(
            comment = "Базовое значение апгрейдов в SPEED"
        )
        public static int baseSpeedUpgrades = 5;
    }

    /**
     * Axe figures match the shovel except that the depth maximum is 7 instead of 5.
     */
    @MetaConfigCategory
    public static class InfinityDraconicAxe {

        @MetaConfigField(
            comment = "Максимальное кол-во апгрейдов в AOE"
        )
        public static int maxAOEUpgrades = 4;

        @MetaConfigField(
            comment = "Базовое значение апгрейдов в AOE"
        )
        public static int baseAOEUpgrades = 2;

        @MetaConfigField(
            comment = "Максимальное кол-во апгрейдов в DEPTH"
        )
        public static int maxDEPTHUpgrades = 7;

        @MetaConfigField(
            comment = "Базовое значение апгрейдов в DEPTH"
        )
        public static int baseDEPTHUpgrades = 1;

        @MetaConfigField(
            comment = "Максимальное кол-во апгрейдов в SPEED"
        )
        public static int maxSpeedUpgrades = 32;

        @MetaConfigField(
            comment = "Базовое значение апгрейдов в SPEED"
        )
        public static int baseSpeedUpgrades = 5;
    }

    /**
     * Pickaxe figures have the same defaults as the shovel, kept in a separate category so they
     * can be tuned apart from it.
     */
    @MetaConfigCategory
    public static class InfinityDraconicPickaxe {

        @MetaConfigField(
            comment = "Максимальное количество апгрейдов в AOE"
        )
        public static int maxAOEUpgrades = 4;

        @MetaConfigField(
            comment = "Базовое значение апгрейдов в AOE"
        )
        public static int baseAOEUpgrades = 2;

        @MetaConfigField(
            comment = "Максимальное количество апгрейдов в DEPTH"
        )
        public static int maxDEPTHUpgrades = 5;

        @MetaConfigField(
            comment = "Базовое значение апгрейдов в DEPTH"
        )
        public static int baseDEPTHUpgrades = 1;

        @MetaConfigField(
            comment = "Максимальное количество апгрейдов в SPEED"
        )
        public static int maxSpeedUpgrades = 32;

        @MetaConfigField(
            comment = "Базовое значение апгрейдов в SPEED"
        )
        public static int baseSpeedUpgrades = 5;
    }

    /**
     * Staff upgrade figures for AOE, depth, attack AOE and attack damage, each with a base at or
     * below its maximum, plus a capacity limit taken from the tool category.
     */
    @MetaConfigCategory
    public static class InfinityDraconicStaff {
        @MetaConfigField(
            comment = "Максимальное количество апгрейдов в AOE"
        )
        public static int maxAOEUpgrades = 5;

        @MetaConfigField(
            comment = "Базовое значение апгрейдов в AOE"
        )
        public static int baseAOEUpgrades = 3;

        @MetaConfigField(
            comment = "Максимальное количество апгрейдов в DEPTH"
        )
        public static int maxDEPTHUpgrades = 11;

        @MetaConfigField(
            comment = "Базовое значение апгрейдов в DEPTH"
        )
        public static int baseDEPTHUpgrades = 7;

        @MetaConfigField(
            comment = "Максимальное количество апгрейдов в ATTACK_AOE"
        )
        public static int maxAttackAOEUpgrades = 13;

        @MetaConfigField(
            comment = "Базовое значение апгрейдов в ATTACK_AOE"
        )
        public static int baseAttackAOEUpgrades = 3;

        @MetaConfigField(
            comment = "Максимальное количество апгрейдов в ATTACK_DAMAGE"
        )
        public static int maxAttackDamageUpgrades = 64;

        @MetaConfigField(
            comment = "Базовое значение апгрейдов в ATTACK_DAMAGE"
        )
        public static int baseAttackDamageUpgrades = 10;

        /**
         * The initialiser reads InfinityDraconicTool's field, which under Java rules initialises
         * that class first, and then copies the int once. Later changes to the tool field do not
         * reach this one, and changes here do not go back to the tool field.
         */
        @MetaConfigField(
            comment = "Максимальное количество апгрейдов в RF_CAPACITY"
        )
        public static int maxCapacityUpgradePoints = InfinityDraconicTool.draconicStaffMaxCapacityUpgradePoints;
    }

    /**
     * Capacitor energy figures are an order of magnitude or more above the tool ones: 250,000,000
     * stored, 100,000,000 out and 10,000,000 in.
     */
    @MetaConfigCategory
    public static class InfinityDraconicFluxCapacitor {

        @MetaConfigField(
            comment = "Базовое значение хранения энергии"
        )
        public static int draconicCapacitorBaseStorage = 250000000;

        @MetaConfigField(
            comment = "Базовое значение извлечения энергии"
        )
        public static int draconicCapacitorMaxExtract = 100000000;

        @MetaConfigField(
            comment = "Базовое значение приёма энергии"
        )
        public static int draconicCapacitorMaxReceive = 10000000;

        @MetaConfigField(
            comment = "Базовое количество очков апгрейда"
        )
        public static int draconicCapacitorMaxUpgradePoints = 50;

        @MetaConfigField(
            comment = "Максимальное количество очков апгрейда для ёмкости"
        )
        public static int draconicCapacitorMaxCapacityUpgradePoints = 50;

        /**
         * With the defaults, base storage plus six upgrades is 250,000,000 + 6 × 50,000,000 =
         * 550,000,000, which still fits in an int. Raising the per-upgrade amount to 400,000,000
         * would make the same sum 2,650,000,000 and push it past the int limit.
         */
        @MetaConfigField(
            comment = "Значение энергии за апгрейд"
        )
        public static int draconicCapacitorStoragePerUpgrade = 50000000;

        @MetaConfigField(
            comment = "Максимальное количество апгрейдов"
        )
        public static int draconicCapacitorMaxUpgrades = 6;

    }

    /**
     * Bow upgrade limits, with a paired minimum and maximum for draw speed, arrow speed and arrow
     * damage, plus the energy cost per shot.
     */
    @MetaConfigCategory
    public static class InfinityDraconicBow {

        @MetaConfigField(
            comment = "Максимальное количество апгрейдов для лука."
        )
        public static int draconicBowMaxUpgrades = 6;

        @MetaConfigField(
            comment = "Максимальное количество очков апгрейда для увеличения ёмкости энергии."
        )
        public static int draconicBowMaxCapacityUpgradePoints = 50;

        /**
         * The minimum for draw speed is set further down (4), and each bow minimum default is at
         * or below its maximum: 4 of 6, 3 of 10, 3 of 20.
         */
        @MetaConfigField(
            comment = "Максимальное количество очков апгрейда для скорости натяжения тетивы."
        )
        public static int draconicBowMaxDrawSpeedUpgradePoints = 6;

        @MetaConfigField(
            comment = "Максимальное количество очков апгрейда для скорости стрел."
        )
        public static int draconicBowMaxArrowSpeedUpgradePoints = 10;

        @MetaConfigField(
            comment = "Максимальное количество очков апгрейда для урона стрел."
        )
        public static int draconicBowMaxArrowDamageUpgradePoints = 20;

        @MetaConfigField(
            comment = "Максимальное количество очков апгрейда."
        )
        public static int draconicBowMaxUpgradePoints = 50;

        @MetaConfigField(
            comment = "Минимальное количество очков апгрейда для скорости натяжения тетивы."
        )
        public static int draconicBowMinDrawSpeedUpgradePoints = 4;

        @MetaConfigField(
            comment = "Минимальное количество очков апгрейда для скорости стрел."
        )
        public static int draconicBowMinArrowSpeedUpgradePoints = 3;

        @MetaConfigField(
            comment = "Минимальное количество очков апгрейда для урона стрел."
        )
        public static int draconicBowMinArrowDamageUpgradePoints = 3;

        /**
         * At 80 per shot, the same default as the tool energy per action, the shot cost is written
         * in the storage fields' unit.
         */
        @MetaConfigField(
            comment = "Энергия, потребляемая за один выстрел."
        )
        public static int draconicBowEnergyPerShot = 80;


    }

    /**
     * Sword upgrade limits and energy cost. The names start with draconicWeapons, like several
     * fields in InfinityDraconicTool, but these are distinct fields.
     */
    @MetaConfigCategory
    public static class InfinityDraconicSword {



        @MetaConfigField(
            comment = "Максимальное значение апгрейдов"
        )
        public static int draconicWeaponsMaxUpgradePoints = 50;

        @MetaConfigField(
            comment = "Максимальное количество очков апгрейда для ёмкости энергии"
        )
        public static int draconicWeaponsMaxCapacityUpgradePoints = 50;

        @MetaConfigField(
            comment = "Максимальное количество очков апгрейда для AOE атаки"
        )
        public static int draconicWeaponsMaxAttackAOEUpgradePoints = 5;

        @MetaConfigField(
            comment = "Максимальное количество очков апгрейда для урона атаки"
        )
        public static int draconicWeaponsMaxAttackDamageUpgradePoints = 16;

        @MetaConfigField(
            comment = "Максимальное количество апгрейдов"
        )
        public static int draconicWeaponsMaxUpgrades = 6;

        /**
         * The default minimums (2 for attack AOE, 0 for attack damage) are at or below the
         * matching maximums of 5 and 16 set above.
         */
        @MetaConfigField(
            comment = "Минимальное количество очков апгрейда для AOE атаки"
        )
        public static int draconicWeaponsMinAttackAOEUpgradePoints = 2;

        @MetaConfigField(
            comment = "Минимальное количество очков апгрейда для урона атаки"
        )
        public static int draconicWeaponsMinAttackDamageUpgradePoints = 0;

        @MetaConfigField(
            comment = "Энергия, потребляемая за одну атаку"
        )
        public static int draconicWeaponsEnergyPerAttack = 250;


    }

    /**
     * Settings for a timed event that toggles PvP and altar spawning in listed worlds and named
     * regions during set time windows.
     */
    @MetaConfigCategory
    public static class DragonWorldPVE {

        /**
         * The event is off by default.
         */
        @MetaConfigField(
                comment = "Включен ли ивент"
        )
        public static boolean isEnable = false;
        /**
         * A check interval counted in ticks, 200 by default.
         */
        @MetaConfigField(
                comment = "Тикрейт проверки"
        )
        public static int tickRateCheck = 200;

        /**
         * Each entry is a start-end pair written as two HH:MM times joined by a dash. The third
         * default, 23:00-02:00, ends earlier in the day than it starts, so it spans midnight, and
         * the windows can overlap: that one and 00:00-01:00 both cover the first hour.
         */
        @MetaConfigField(
                comment = "Время, в которое пвп/спавн алтарей будет отключен"
        )
        public static String[] timeInterval = new String[] { "00:00-01:00", "20:22-20:23", "23:00-02:00" };

        /**
         * Empty by default, so no world is listed until one is configured.
         */
        @MetaConfigField(
                comment = "Миры, в которых будет включено/выключено пвп/алтари"
        )
        public static String[] allowedWorlds = new String[0];

        /**
         * Names of the protected regions whose flag is changed; empty by default.
         */
        @MetaConfigField(
                comment = "Имена приватов, которым нужно изменить флаг"
        )
        public static String[] privateNames = new String[0];

        /**
         * These are plain strings holding fully qualified class names, so renaming or moving those
         * classes is not caught when compiling and the strings must be updated by hand.
         */
        @MetaConfigField(
                comment = "Полные имена классов для изменения состояния"
        )
        public static String[] tileClassesName = new String[] { "su.ixneren.content.common.tile.TileInfinityDragonAltar", "su.ixneren.content.common.tile.TileDragonAltar" };


    }

    /**
     * Miscellaneous settings: a dimension name used by the sword, and float damage limits for the
     * infinity sword and staff against players, bosses and the infinity dragon, plus the dragon's
     * damage to the armor.
     */
    @MetaConfigCategory
    public static class GeneralSettings {

        /**
         * Stored as a plain string, so it has to match the dimension name exactly as written.
         */
        @MetaConfigField(
            comment = "Имя мира в мече, от которого будет проходить ваншот по дракону"
        )
        public static String dimensionSwordName = "infinityDimension";

        /**
         * Every damage limit in this category defaults to 1000.0f, and each one is set apart for
         * its weapon and target kind.
         */
        @MetaConfigField(
            comment = "Органичение урона инфинити меча по игроку"
        )
        public static float infinitySwordPlayerDamage = 1000.0f;

        @MetaConfigField(
            comment = "Ограничение урона инфинити посоха по игроку"
        )
        public static float infinityStaffPlayerDamage = 1000.0f;

        @MetaConfigField(
            comment = "Ограничение урона инфинити меча по боссу"
        )
        public static float infinitySwordBossDamage = 1000.0f;

        @MetaConfigField(
            comment = "Ограничение урона инфинити посоха по боссам"
        )
        public static float infinityStaffBossDamage = 1000.0f;

        @MetaConfigField(
            comment = "Органичение урона инфинити меча по инфинити дракону"
        )
        public static float infinitySwordInfinityDragonDamage = 1000.0f;

        /**
         * Unlike the limits above, this value is the damage the dragon deals to the armor, 2f by
         * default, not a cap on a weapon.
         */
        @MetaConfigField(
            comment = "Урон дракона по инфинити броне из аваритии"
        )
        public static float infinityDragonDamage = 2f;


    }
}
