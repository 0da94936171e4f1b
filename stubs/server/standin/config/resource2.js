// Run on a Lanzou file page: its name and a description ({title, content}), or null before it shows.
(function () {
  var name = document.getElementById('file-name');
  if (!name) return null;
  var text = function (id) {
    var e = document.getElementById(id);
    return e ? e.textContent.trim() : '';
  };
  return {
    title: name.textContent.trim(),
    content: '大小：' + text('file-size') + '\n上传时间：' + text('file-time') + '\n\n' + text('file-desc')
  };
})();
