/*
 * Parses a "latitude,longitude" string into a two-element array, keeping the fixed default pair
 * when the input is null or does not split into exactly two parts.
 */
package ObdaTra.Utils;

/**
 * 地图位置相关的工具类
 */
public class LocationUtil {

    private LocationUtil() {
        /* This utility class is not publicly instantiable */
        throw new AssertionError();
    }

    public static double[] convertMap2Loc(String map) {
        // 解析失败时返回的默认坐标
        double[] res = new double[]{22.826214, 108.363349};
        if (map != null) {
            String[] pos = map.split(",");
            if (pos.length == 2) {
                // A part that is not a number throws NumberFormatException instead of falling back
                // to the default.
                double latitude = Double.valueOf(pos[0]);//最后解析为坐标
                double longitude = Double.valueOf(pos[1]);
                res[0] = latitude;
                res[1] = longitude;

            }
        }
        return res;
    }
}
