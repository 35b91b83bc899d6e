// Stands in for exoplayer's Ac4Extractor: the AC-4 extractor. The app's code only builds it.
package ts;

import com.google.android.exoplayer2.extractor.u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2;

public final class Ac4Extractor implements u88abu795eu9009u4e2du7684u4ebau5c06u88abu6388u4e88u7535u5b50u70df_2 {

}
