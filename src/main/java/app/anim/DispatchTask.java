/*
 * Runnable that forwards to one of two TaskHost methods: mode 0 calls runPrimary, and every other
 * mode calls runSecondary.
 */
package app.anim;

public final class DispatchTask implements Runnable
{
	public final int mode;
	public final TaskHost target;

	public DispatchTask(TaskHost target, int mode)
	{
		this.mode = mode;
		this.target = target;
	}

	@Override
	public final void run()
	{
		switch (this.mode)
		{
			case 0:
				this.target.runPrimary();
				break;
			default:
				this.target.runSecondary();
		}
	}
}
