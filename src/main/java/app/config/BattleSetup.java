/*
 * Provides one shared player-host instance whose apply call always ends in an exception. When the
 * class loads, it links three schema entries in order, each through a unit with an increasing
 * level.
 */
package app.config;

public final class BattleSetup implements LoaderHost.PlayerHost {
  public static final BattleSetup INSTANCE;


  @Override
  public final void apply(Object _receiver, Object it) {
    ViewUtils.Nulls.checkNotNull(_receiver);
    // A payload of any other type fails here with a ClassCastException, before the throw below is
    // reached.
    LoaderHost.Payload payload = (LoaderHost.Payload) it;
    // Always fails once the arguments have been checked.
    throw null;
  }

  static {
    BattleSetup var0 = new BattleSetup();
    INSTANCE = var0;

    // Chains the entries modelType -> isDownloaded -> modelName, one unit per level.
    Schema.Field modelType = LoaderHost.LiveRoom.createEntry("modelType");
    Units.BattleUnit firstUnit = new Units.BattleUnit(6);
    firstUnit.level = 1;
    Schema.Field isDownloaded = FieldLinks.Builder.append(firstUnit,
        modelType,
        "isDownloaded");
    Units.BattleUnit secondUnit = new Units.BattleUnit(6);
    secondUnit.level = 2;
    Schema.Field modelName = FieldLinks.Builder.append(secondUnit,
        isDownloaded,
        "modelName");
    Units.BattleUnit thirdUnit = new Units.BattleUnit(6);
    thirdUnit.level = 3;
    FieldLinks.Builder.close(thirdUnit,
        modelName);
  }
}
