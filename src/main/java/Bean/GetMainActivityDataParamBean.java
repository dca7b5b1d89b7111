/*
 * Wraps one int customId with a setter and getter; when unset, it reads 0.
 */
package Bean;

public class GetMainActivityDataParamBean{
	private int customId;

	public void setCustomId(int customId){
		this.customId = customId;
	}

	public int getCustomId(){
		return customId;
	}

}
