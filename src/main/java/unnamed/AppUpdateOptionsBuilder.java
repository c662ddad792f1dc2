/*
 * Builds AppUpdateOptions only after callers have marked both required properties in setFields
 * (bit 1 appUpdateType, bit 2 allowAssetPackDeletion), passing flagValue on as 1 or 0.
 */
package unnamed;

public final class AppUpdateOptionsBuilder
{
	public boolean flagValue;
	public byte setFields;
	
	public final AppUpdateOptions build()
	{
		if(setFields != 3)
		{
			StringBuilder sb = new StringBuilder();
			if((setFields & 1) == 0)
			{
				sb.append(" appUpdateType");
			}
			if((setFields & 2) == 0)
			{
				sb.append(" allowAssetPackDeletion");
			}
			Logger3.illegalArgument("Missing required properties:".concat(sb.toString()));
			return null;
		}
		return new AppUpdateOptions(flagValue ? 1 : 0);
	}
}
