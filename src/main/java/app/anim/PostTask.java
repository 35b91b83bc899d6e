package app.anim;

public final class PostTask implements Runnable
{
	public final ViewHost host;
	public final int mode;

	public PostTask(ViewHost host, int mode)
	{
		this.mode = mode;
		this.host = host;
	}

	@Override
	public final void run()
	{
		int mode = this.mode;
		ViewHost host = this.host;

		// Mode 0 posts a mode 1 task; any other mode marks the target view ready.
		switch (mode)
		{
			case 0:
				// Post once more so the flag is set a frame later
				host.targetView.post(new PostTask(host, 1));
				break;
			default:
				host.targetView.ready = true;
		}
	}
}
